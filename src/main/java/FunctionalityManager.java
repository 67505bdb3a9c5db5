/**
 * Builds the command chain: the constructor links each array entry to the next, and sendRequest
 * hands a line to the first, so handlers are tried in array order and WhatFunctionality, placed
 * last, receives every line no earlier handler claimed.
 */
public class FunctionalityManager {
	
	Functionality[] functionality = {
					new CloseFunctionality(),
					new ReadFunctionality(),
					new RunFunctionality(),
					new SearchFunctionality(),
					new CopyFunctionality(),
					new DeleteFunctionality(),
					new HelpFunctionality(),
					new WhatFunctionality()
	};
	
	public FunctionalityManager(){
		generateFunctionalityChain();	
	}
	
	public void generateFunctionalityChain(){
		for(int i = 0; i < (functionality.length -1); i++){
			functionality[i].setSuccessor(functionality[i+1]);
		}
	}
	
	public void sendRequest(String request){
		functionality[0].handleRequest(request);
	}
	
	public Functionality[] getRegisteredFunctionalities(){
		return this.functionality;
	}
}
