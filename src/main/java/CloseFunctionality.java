import javax.io.CMD;

public class CloseFunctionality extends Functionality{

	@Override
	public void handleRequest(String request) {
		// Compares the whole request, so "beenden" followed by arguments goes down the chain.
		if(request.equals(getKey())){
			try{
				CMD.out.println("Tschüss!!!");
				Thread.sleep(3000);
				// Waits 3000 ms after the farewell, then ends the JVM with status 0.
				System.exit(0);
			}catch(Exception ex){
				ex.printStackTrace();
			}
		}else{
			this.sendToNext(request);
		}
	}

	@Override
	public String getKey() {
		return "beenden";
	}


	@Override
	public String getHelp() {
		return null;
	}

}
