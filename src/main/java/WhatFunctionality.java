/*
 * Last chain link: reports every request reaching it as an unknown command, never forwarding; its
 * null key matches nothing.
 */
import javax.io.CMD;

public class WhatFunctionality extends Functionality{

	@Override
	public void handleRequest(String request) {
		try{
			CMD.out.println("Der Befehl '" + request + "' existiert nicht!");
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}

	@Override
	public String getKey() {
		return null;
	}

	@Override
	public String getHelp() {
		return null;
	}

}
