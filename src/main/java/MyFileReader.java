/*
 * Entry point: opens the console window, then loops forever reading a line and passing it to the
 * handler chain, printing any exception and continuing.
 */
import javax.io.CMD;

public class MyFileReader {
	
	public void los(){
		CMD.createWindow();
		FunctionalityManager man = new FunctionalityManager();
		
		while(true){
			try{
				CMD.out.println("Geben Sie einen Befehl ein:");
				String input = CMD.in.readLine();
				man.sendRequest(input);
			}catch(Exception ex){
				ex.printStackTrace();
			}	
		}
	}
	

	
	public static void main(String[] args){
		MyFileReader fileReader = new MyFileReader();
		fileReader.los();
	}
}
