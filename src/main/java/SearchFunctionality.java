/*
 * Handles the "suche" command: the argument is a file name, and after a root directory is read,
 * search walks the tree depth first printing the absolute path of each entry whose name matches
 * exactly; other requests go to the successor.
 */
import java.io.File;

import javax.io.CMD;

public class SearchFunctionality extends Functionality{

	@Override
	public void handleRequest(String request) {
		String[] splitted = Utils.cutInput(request);

		if(splitted[0].equals(getKey())){
			String path = splitted[1];
			if(path!=null){
				try{
					CMD.out.println("Geben Sie den Stammpfad an");
					String input = CMD.in.readLine();
					search(new File(input),path);
				}catch(Exception ex){
					ex.printStackTrace();
				}
			}
		}else{
			sendToNext(request);
		}
		
	}
	
	public static void search(File file, String key){
		try{
			if(file.exists()&&file.isDirectory()&&file.listFiles()!=null){
				for(File dat: file.listFiles()){
					// A matching directory is printed but not searched further.
					if(dat.getName().equals(key)){
						CMD.out.println(dat.getAbsolutePath());
					}else if(dat.isDirectory()){
						search(dat,key);
					}
				}
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}

	@Override
	public String getKey() {
		return "suche";
	}

	@Override
	public String getHelp() {
		return null;
	}

}
