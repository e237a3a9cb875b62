/*
 * Round-trips one mixed Korean and Latin string through Des, and through Crypt with a password and
 * UTF-8, printing each cipher text beside its decoding, then prints the string's SHA-256 digest.
 */
import com.garrara.Des;
import com.garrara.utils.Crypt;
import com.garrara.utils.Hash;

public class Example {
	public static void main(String[] args) throws Exception {
		String text = "한글 텍스트입니다, Security";

		String des = new Des().encode(text);
		System.out.println("Des:    " + des + " -> " + new Des().decode(des));

		Crypt crypt = new Crypt();
		String seed = crypt.encryptToBase64(text, "password", "UTF-8");
		System.out.println("SEED:   " + seed + " -> " + crypt.decryptFromBase64(seed, "password", "UTF-8"));

		System.out.println("SHA-256: " + new Hash("SHA-256").encryptText(text));
	}
}
