/*
 * Encrypts short text with an RC4-style keystream and reverses it. encode pads the text, turns it
 * into bytes in CharSet and XORs it with a keystream keyed by a fresh 25-digit key from
 * SecureKey.CreateKey. It then base64-encodes the result and interleaves the key into it with
 * EmbedString. decode splits the key back out with ExtractString, checks it with CheckKey, XORs
 * again and turns the bytes back into text. The password, STATE, RC4KEY and ADDTABLE fields are
 * per-instance state that both paths share.
 */
package com.garrara;

import com.garrara.characterdetctor.UniversalDetector;

public class Des {

  private int[] RC4KEY = new int[256];
  private int[][] ADDTABLE = new int[256][256];

  private int[] STATE = new int[256];

  /**
   * Set once ADDTABLE is filled, so later key setups on the same instance skip rebuilding the
   * 65,536 entries.
   */
  private boolean BeenHereDoneThat;
  private String password = "";

  /**
   * The constructor sets EUC-KR; an empty value makes encode use the platform default and decode
   * guess the charset.
   */
  public String CharSet="";

  public Des()
  {
    CharSet="EUC-KR";
  }

  public static Des getInstance()
  {
    return new Des();
  }

  public String encode(String PlainText)
  {
     byte[] ret = null;
   String b64 = null;
   String sret = null;

   try
  {
    int len = PlainText.length();

    int i,addCnt;
    // pad the plain text with spaces up to 20 characters
    addCnt = 20 - len;

    // Text of 20 or more characters gets no padding because addCnt is then zero or negative;
    // EmbedString needs at least 25 characters of encoded text.
    for(i=0;i<addCnt;i++)
    {
      PlainText = PlainText + " ";
    }
    SecureKey skey = new SecureKey();
    // An empty password means a new key is drawn; it is cleared again after use, so each
    // successful encode uses its own key.
    if(password.equals(""))
    {
      password = skey.CreateKey();
    }

    byte[] plaintext;
    if(CharSet.equals(""))
    {
      plaintext = PlainText.getBytes();
    } else
    {
      plaintext = PlainText.getBytes(CharSet);
    }

    ret = rc4(plaintext,this.password);
    b64 = base64.encode(SecureKey.getString(ret));
    sret  = SecureKey.EmbedString(b64,this.password);
     password = "";

    return sret;
  } catch (Exception e)
   {
    e.printStackTrace();
    return e.toString();
  }

  }

  public String decode(String CipherText)
  {

     byte[] ret = null;
    String b64 = null;
   String ecipher = null;
   String sret = "";
   SecureKey skey = new SecureKey();
   try
  {
    ecipher = skey.ExtractString(CipherText);
    // ExtractString leaves the 25 interleaved characters in sKey, and they become the RC4 key.
    password = skey.sKey;
    if(SecureKey.CheckKey(password))
    {
      b64 = base64.decode(ecipher);
      // XOR with the same keystream undoes encode, so the same rc4 call decrypts.
      ret = rc4(SecureKey.getBinaryBytes(b64),this.password);
      String cc = CharSet;
      if(cc.equals(""))
      {
        UniversalDetector detector = new UniversalDetector(null);
        detector.handleData(ret, 0, ret.length);
        detector.dataEnd();
        cc = detector.getDetectedCharset();
      }
      // A null result from the detector falls back to the platform default charset.
      if(cc !=null && !cc.equals(""))
      {
        sret = new String(ret,cc);
      } else
      {
        sret = new String(ret);
      }
      // trim drops the spaces added by encode, along with any other leading or trailing
      // whitespace.
      return sret.trim();
    } else
    {
      return "Invalid SecretKey";
    }
  } catch (Exception e)
   {
    e.printStackTrace();
    return e.toString();
  }
  }

  private void FILL_LINEAR()
  {
    for (int i = 0; i < 256; i++)
    {
      this.STATE[i] = i;
    }
  }

  private void INITIALIZE_ADDTABLE()
  {
    if (!(this.BeenHereDoneThat))
    {
      for (int j = 0; j < 256; j++)
      {
        for (int i = 0; i < 256; i++)
        {
          // Each entry is the sum mod 256; for example, ADDTABLE[200][100] is 44.
          ADDTABLE[i][j] = (i + j & 0xFF);
        }
      }
    }
    this.BeenHereDoneThat = true;
  }

  private void PREPARE_KEY(String sKEY)
  {
    INITIALIZE_ADDTABLE();

    FILL_LINEAR();

    int k = sKEY.length();
    // Repeats the key across all 256 slots; with a 25-character key, slot 30 gets character 5.
    for (int i = 0; i < k; i++) {
      int b = sKEY.charAt(i);
      for (int j = i; j < 256; j += k)
        this.RC4KEY[j] = (b);
    }

    int j = 0;
    // RC4 key scheduling: j accumulates STATE[i] plus RC4KEY[i] mod 256, then the two entries
    // swap, leaving a permutation of 0..255.
    for (int i = 0; i < 256; i++) {
      k = ADDTABLE[(this.STATE[i])][(this.RC4KEY[i])];
      j = ADDTABLE[j][k];

      int b = this.STATE[i];
      this.STATE[i] = this.STATE[j];
      this.STATE[j] = b;
    }
  }

  /**
   * XORs the array in place and returns the same array; PREPARE_KEY resets STATE on each call, so
   * the same key always gives the same keystream.
   */
  private byte[] rc4(byte[] ByteArray, String password) {
    PREPARE_KEY(password);

    int i = 0;
    int j = 0;
    for (int l = 0; l < ByteArray.length; l++) {
      i = ADDTABLE[i][1];
      j = ADDTABLE[j][(this.STATE[i])];

      int swap = this.STATE[i];
      this.STATE[i] = this.STATE[j];
      this.STATE[j] = swap;

      int k = this.STATE[ADDTABLE[(this.STATE[i])][(this.STATE[j])]];

      ByteArray[l] ^= k;
    }
    return ByteArray;
  }
}
