/*
 * Handles the "öffne" command: a regular file is printed line by line, a directory has its entry
 * names listed, and a missing path prints nothing; other requests go to the successor.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

import javax.io.CMD;

public class ReadFunctionality extends Functionality{

	BufferedReader reader;
	
	@Override
	public void handleRequest(String request) {
		String[] splitted = Utils.cutInput(request);
		if(splitted[0].equals(getKey())){
			File file = new File(splitted[1]);
			if(file.exists()){
				if(!file.isDirectory()){
					try(FileReader freader = new FileReader(file)){
						reader = new BufferedReader(freader);
						String line;
						while((line = reader.readLine())!=null){
							CMD.out.println(line);
						}
					}catch(Exception ex){
						ex.printStackTrace();
					}		
				}else{
					// If list() returns null, the loop's NullPointerException is caught and
					// printed.
					String[] files = file.list();
					try{
						for(String fileInDir: files){
							CMD.out.println(fileInDir);
						}
					}catch(Exception ex){
						ex.printStackTrace();
					}	
				}
			}
		}else{
			this.sendToNext(request);
		}
	}

	@Override
	public String getKey() {
		return "öffne";
	}

	@Override
	public String getHelp() {
		return null;
	}

}
