/**
 * 
 * Abstract description of a functionality
 *
 */
public abstract class Functionality {
	
	/**
	 * Next handler in the chain, set by setSuccessor; null marks the last link.
	 */
	Functionality successor;
	
	public void setSuccessor(Functionality successor){
		this.successor = successor;
	}
	
	public abstract void handleRequest(String request);
	
	/**
	 * With no successor the request is dropped without output.
	 */
	public void sendToNext(String request){
		if(this.successor != null){
			this.successor.handleRequest(request);
		}
	}
	
	public abstract String getKey();
	
	public abstract String getHelp();
}
