/**
 * Splits a line into its first space-separated word and the rest rejoined with single spaces, null
 * if nothing follows: "suche a b" gives "suche" and "a b".
 */
public class Utils {

	public static String[]cutInput(String request){
		String[] splitted = request.split(" ");
		String args = null;
		
		for(int i = 1; i < splitted.length ; i++){
			int j = splitted.length - 1;
			if(i == 1){
				args = splitted[i];
				if(i != j){
					args += " ";
				}
			}else if(i==j){
				args += splitted[i];
			}else{
				args += (splitted[i] + " ");
			}
		}
		
		String[] result = new String[2];
		result[0] = splitted[0];
		result[1] = args;
		
		return result;
	}
}
