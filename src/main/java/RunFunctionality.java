import java.io.File;

import javax.io.CMD;
import javax.io.MyFileSystem;

public class RunFunctionality extends Functionality{

	String[] runnable = {"exe"};
	
	@Override
	public void handleRequest(String request) {
		String[] splitted = Utils.cutInput(request);
		if(splitted[0].equals(getKey())){
			File file = new File(splitted[1]);
			if(file.exists()&&!file.isDirectory()){
				for(String end: runnable){
					// Runs only when MyFileSystem.getFileType matches an entry in runnable, here
					// only "exe".
					if(end.equals(MyFileSystem.getFileType(file))){
						try{
							CMD.out.print("Argumente:  ");
							String input = CMD.in.readLine();
							// The whole typed line goes in as one single argument, and the started
							// process is neither awaited nor read.
							new ProcessBuilder(file.getAbsolutePath(), input).start();
						}catch(Exception ex){
								ex.printStackTrace();
						}
					}
				}
			}
		}else{
			this.sendToNext(request);
		}
	}

	@Override
	public String getKey() {
		return "starte";
	}


	@Override
	public String getHelp() {
		return null;
	}

}
