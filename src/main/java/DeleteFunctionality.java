/*
 * Handles the "lösche" command in the chain: after the user confirms, the named regular file is
 * deleted and the outcome reported; other requests go on to the successor.
 */
import java.io.File;

import javax.io.CMD;

public class DeleteFunctionality extends Functionality{

	@Override
	public void handleRequest(String request) {
		String[] splitted = Utils.cutInput(request);
		if(splitted[0].equals(getKey())){
			File file = new File(splitted[1]);
			if(file.exists()&&!file.isDirectory()){
				try{
					CMD.out.println("Wollen Sie die Datei " + file.getName() +" wircklich löschen?");
					String input = CMD.in.readLine();
					// Only the exact answer "ja" deletes; any other text, including "Ja", cancels.
					if(input.equals("ja")){
						if(file.delete()){
							CMD.out.println("Datei wurde gelöscht!");
						}else{
							CMD.out.println("Datei konnte nicht gelöscht werden!");
						}
					}else{
						CMD.out.println("Abgebrochen...");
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
		return "lösche";
	}

	@Override
	public String getHelp() {
		return null;
	}

}
