/*
 * Handles the "hilfe" command: it builds a fresh FunctionalityManager to reach the registered
 * handlers and prints the help text, or a no-help notice, for the handler whose key equals the
 * argument; other requests go to the successor.
 */
import javax.io.CMD;

public class HelpFunctionality extends Functionality{

	@Override
	public void handleRequest(String request) {
		String[] splitted = Utils.cutInput(request);
		if(splitted[0].equals(getKey())){
			Functionality[] funcs = 
					new FunctionalityManager().getRegisteredFunctionalities();
			// With no argument, the help of this command itself is shown.
			String key = splitted[1]!=null ? splitted[1] : getKey();
			// An argument matching no key prints nothing.
			for(Functionality func: funcs){
				try{
					// WhatFunctionality's null key never matches.
					if(key.equals(func.getKey())){
						if(func.getHelp()!=null){
							CMD.out.println(func.getKey() + ": " + func.getHelp());
						}else{
							CMD.out
									.println("Keine Hilfe für den Befehl '" + func.getKey() + "' verfügbar!");
						}
					}
				}catch(Exception ex){
					ex.printStackTrace();
				}
			}
		}else{
			sendToNext(request);
		}
	}

	@Override
	public String getKey() {
		return "hilfe";
	}

	@Override
	public String getHelp() {
		return "Gibt für den entsprechenden Befehl die Hilfe an";
	}

}
