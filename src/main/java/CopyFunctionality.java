/*
 * Handles the "kopiere" command as one link of the chain, copying the named file into a directory
 * typed afterwards; requests whose first word differs go on to the successor unchanged.
 */
import java.io.File;

import javax.io.CMD;
import javax.io.MyFileSystem;

public class CopyFunctionality extends Functionality{

	@Override
	public void handleRequest(String request) {
		String[]splitted = Utils.cutInput(request);
		if(splitted[0].equals(getKey())){
			File file = new File(splitted[1]);
			// A missing path or a directory ends the request with no output.
			if(file.exists()&&!file.isDirectory()){
				try{
					CMD.out.println("Geben Sie den Pfad an, in den die Datei kopiert werden soll:");
					String input = CMD.in.readLine();
					// Copies into the typed path only if it is an existing directory.
					File to = new File(input);
					if(to.exists()&&to.isDirectory()){
						MyFileSystem.copyFile(file, to);
						CMD.out.println("Fertig!");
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
		return "kopiere";
	}

	@Override
	public String getHelp() {
		return null;
	}

}
