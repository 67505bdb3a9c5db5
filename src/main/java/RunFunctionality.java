/*
 * Handles the "starte" command: an existing file whose type from MyFileSystem.getFileType appears
 * in runnable is launched as a new process with arguments read from the console; other requests go
 * to the successor.
 */
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.io.CMD;
import javax.io.MyFileSystem;

public class RunFunctionality extends Functionality{

	/**
	 * File types that may be launched, compared with getFileType's result.
	 */
	String[] runnable = {"exe"};
	
	@Override
	public void handleRequest(String request) {
		String[] splitted = Utils.cutInput(request);
		if(splitted[0].equals(getKey())){
			File file = new File(splitted[1]);
			if(file.exists()&&!file.isDirectory()){
				for(String end: runnable){
					if(end.equals(MyFileSystem.getFileType(file))){
						try{
							CMD.out.print("Argumente:  ");
							String input = CMD.in.readLine();
							// Each blank-separated word of the typed line is one argument; the started
							// process is neither awaited nor read.
							List<String> command = new ArrayList<>(Arrays.asList(input.trim().split("\\s+")));
							// A blank input line splits into one empty string, which is removed so
							// no empty argument is passed.
							command.removeIf(String::isEmpty);
							command.add(0, file.getAbsolutePath());
							new ProcessBuilder(command).start();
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
