/*
 * Builds and checks the key strings used by Des, plus a few related tokens. CreateKey makes a
 * 25-digit key from five groups, each a multiple of a fixed prime, and CheckKey tests that rule.
 * EmbedString and ExtractString interleave such a key into text and split it out again, and
 * ExtractString leaves the key in the sKey field for the caller to read. Other members generate a
 * small RSA-style key pair, registration numbers, a random text with an embedded key, and hex
 * digests.
 */
package com.garrara;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.DecimalFormat;

import com.garrara.utils.Hex;

public class SecureKey {


	/**
	 * Filled by ExtractString and ExtractSHA1; read it only after one of those calls.
	 */
	public String sKey ="";

	public String PublicKey = "";
	public String PrivateKey = "";



	public static SecureKey getInstance()
	{
		return new SecureKey();
	}

	/**
	 * Extended Euclid returning the inverse of E3 mod PHI3, valid only when their gcd is 1; for
	 * E3=3 and PHI3=20, u2 ends at 7, and 3·7=21≡1.
	 */
	private long Euler(long E3, long PHI3)
	{

		long inverse;

		long z;
		long e;

		e = E3;
		z = PHI3;
		long u1, u2, u3, v1, v2, v3, t1, t2, t3,qq;

		u1 = 1;
		u2 = 0;
		u3 = z;
		v1 = 0;
		v2 = 1;
		v3 = e;
		while (v3 != 0)
		{
			qq = u3 / v3;
			t1 = u1 - qq * v1;
			t2 = u2 - qq * v2;
			t3 = u3 - qq * v3;
			u1 = v1;u2 = v2;u3 = v3;
			v1 = t1;v2 = t2;v3 = t3;
		}

		long vv = u2;

		if(vv < 0)
		{
			inverse = vv+z;
		} else
		{
			inverse = vv;
		}

		return inverse;
	}

	/**
	 * Starts at a random 8-digit number and steps up until it is prime and does not divide nPHI;
	 * such a prime is coprime to nPHI, as Euler needs. y equals x, so y==0 means nE divides nPHI.
	 */
	private long GCD(long nPHI)
	{
		long N_LW = 10000000;
		long N_UP = 99999999;

		long nE = (long)((N_UP-N_LW+1)*Math.random() + N_LW);
		long x,y;

		while(true) {
			x = nPHI % nE;
			y = x%nE;
		
			if (y == 0 ||!IsPrime(nE)) 
				nE++;
			else
				return (nE);
		}
	}

	/**
	 * Rejects values below 2 and even values, then trial-divides by odd numbers up to the integer
	 * square root; for 91, the root is 9 and 7 divides it.
	 */
	private boolean IsPrime(long lngNumber)
	{
		long lngCount,lngSqr;

		lngSqr = (long)Math.sqrt(lngNumber);

		if (lngNumber < 2)
		{

			return false;
		}
		else
		{
			lngCount = 2;
			if (lngNumber % 2 == 0)
			{
				return false;
			}
			else
			{
				lngCount = 3;
				for (long x = lngCount; x <= lngSqr; x=x+2)
				{
					if (lngNumber % x == 0)
					{
							return false;
					}
				}
			}
		}
		return true;
	}
	public void RSAKeyGenerate()
	{
		long E = 1;
		long D = 1;
		long N = 1;
		long PQ_UP = 9999;
		long PQ_LW = 3170;
		long KEY_LOWER_LIMIT = 10000000;
		long PHI;
		long p = 0,q = 0;
		SecureRandom rng = new SecureRandom();

		// p and q start at 0, so the inner loop draws them the first time; later passes keep them,
		// because they are already distinct primes, and only E is redrawn until D exceeds the
		// limit.
		while(D <= KEY_LOWER_LIMIT)
		{
			while((!IsPrime(p))||(!IsPrime(q))||(p == q))
			{
				p = (long)((PQ_UP-PQ_LW+1)*rng.nextDouble() + PQ_LW);
				q = (long)((PQ_UP-PQ_LW+1)*rng.nextDouble() + PQ_LW);
			}
			N = p * q;
			PHI = (p-1)*(q-1);
			E = GCD(PHI);
			D = Euler(E,PHI);
		}

	 	// Both keys are stored as base64 of "exponent-modulus" text.
	 	String pub = String.valueOf(E)+"-"+String.valueOf(N);
	 	String pri = String.valueOf(D)+"-"+String.valueOf(N);
		PublicKey =  base64.encode(pub);
		PrivateKey =  base64.encode(pri);

	}

	public static String CreateKey()
	{
		String reg[] = new String[5];
		long prime[] = new long[5];

		long t0 = 0;
		prime[0] = 17;
		prime[1] = 19;
		prime[2] = 31 ;
		prime[3] = 61 ;
		prime[4] = 89 ;


		long a,b;
		int cnt;
		SecureRandom rng = new SecureRandom();
		for(int i=0;i<5;i++)
		{
			a=1;b=1;cnt=0;
			while(a !=0)
			{
				// The cast comes before the modulo, so t0 lies in 10000..19999 and always has five
				// digits, which leaves the padding loop below idle; for example, 10013 passes for
				// prime 17 because it equals 17·589.
				t0 = 10000+(long)(rng.nextDouble()*10000) % 10000;
				a = t0%prime[i];

				// After 1000 misses the group takes a fixed fallback value instead.
				if((++cnt)>1000)
				{
					a = 0; b=0;
				}
			}
			if(b==0)
			{
				switch(i)
				{
					case 0: t0 = 15912;
							break;
					case 1: t0 = 17024;
							break;
					case 2: t0 = 11284;
							break;
					case 3: t0 = 16287;
							break;
					case 4: t0 = 18245;
							break;
				}
			}

			reg[i] = Long.toString(t0);

			for(int j=(reg[i].length()+1);j<6;j++)
			{
				reg[i] = "0" + reg[i];
			}
		}
		return reg[0]+reg[1]+reg[2]+reg[3]+reg[4];
	}
	/**
	 * Requires exactly 25 characters, each 5-character slice divisible by its prime; a slice that
	 * is not a number makes parseLong throw NumberFormatException.
	 */
	public static boolean CheckKey(String mKey)
	{
		long prime[] = new long[5];

		if(mKey.length() != 25)
			return false;
		else
		{
			prime[0] = 17;
			prime[1] = 19;
			prime[2] = 31 ;
			prime[3] = 61 ;
			prime[4] = 89 ;

			String sreg;
			long reg;

			for(int i=0;i<5;i++)
			{

				sreg = mKey.substring(5*i,(5*(i+1)));
				reg = Long.parseLong(sreg);

				if((reg % prime[i]) != 0)
					return false ;
 			}

			return true;
		}

	}

	/**
	 * Alternates characters, so target "ABC…" and src "123…" give "A1B2C3…", then appends the rest
	 * of target; both strings need at least 25 characters.
	 */
	public static String EmbedString(String target,String src)
	{
		String ret = "";
		for(int i=0;i<25;i++)
		{
			ret += target.substring(i,i+1) + src.charAt(i);
		}
		ret += target.substring(25);
		return ret;
	}

	/**
	 * Same interleave for a 40-character SHA-1 hex string.
	 */
	public static String EmbedSHA1(String target,String sha1)
	{
		String ret = "";
		for(int i=0;i<40;i++)
		{
			ret += target.substring(i,i+1) + sha1.charAt(i);
		}
		ret += target.substring(40);
		return ret;
	}

	/**
	 * Inverse of EmbedString: even positions 0..48 rebuild the text, odd ones rebuild sKey, which
	 * is cleared first.
	 */
	public String ExtractString(String src)
	{
		String ret = "";
		sKey ="";

		int len = 25*2;

		for(int i=0;i<len;i+=2)
		{
			ret += src.substring(i,i+1);
			sKey += src.substring(i+1,i+2);
		}
		ret += src.substring(len);
		return ret;
	}

	public String ExtractSHA1(String src)
	{
		String ret = "";

		sKey ="";

		int len = 40*2;

		for(int i=0;i<len;i+=2)
		{
			ret += src.substring(i,i+1);
			sKey += src.substring(i+1,i+2);
		}
		ret += src.substring(len);
		return ret;
	}

	/**
	 * Maps each byte to one char with sign extension, so byte 0x80 becomes char 0xFF80;
	 * getBinaryBytes keeps the low 8 bits and restores 0x80, making the round trip exact.
	 */
	public static String getString(byte[] arr)
	{
		StringBuffer buf = new StringBuffer();
		for(int i=0;i<arr.length;i++)
		{
			buf.append((char)(arr[i]));
		}
		return buf.toString();
	}

	public static byte[] getBinaryBytes(String str)
	{
		byte[] b = new byte[str.length()];
		for (int i = 0; i < b.length; i++) {
			b[i] = (byte) str.charAt(i);
		}
		return b;
	}
	
	/**
	 * Accepts the 15-character layout made by GenerateReg: the first four digits must be a nonzero
	 * multiple of 13 and the last six a nonzero multiple of 27.
	 */
	public static boolean CheckRegKey(String mRegKey)
	{

		if(mRegKey == null)
			return false;

		int mRegKeyLen = mRegKey.length();

		if(mRegKeyLen != 15)
		{
			return false;
		}


		long p1 = 13;
		long p2 = 27 ;

		String s1,s2;
		long reg1,reg2;
		if((mRegKey.indexOf("-") == -1)||(mRegKey.equals("")))
			return false;

		s1 = mRegKey.substring(0,4);
		s2 = mRegKey.substring(9,15);


		reg1 = Long.parseLong(s1);
		reg2 = Long.parseLong(s2);

		if((reg1 == 0)||(reg2 == 0))
		{
			return false;
		}

		if(((reg1 % p1) != 0)||((reg2 % p2) != 0))
			return false ;

		return true;
	}

	public static String GenerateReg()
	{
		int cnt;
		int t0 = 0;
		int a = 1,b = 1;
		cnt = 0;

		while(a !=0 || t0 == 0)
		{
			// Math.round can yield 10000, but 10000 % 13 is 3, so the loop rejects it and Sreg1
			// stays at four digits.
			t0 =(int) Math.round(Math.random()*10000.0);
			a = t0%13;

			if((++cnt)>1000)
			{
				a = 0; b=0;
			}
		}
		if(b==0)
		{
			t0 = 5850;
		}
		DecimalFormat df = new DecimalFormat("0000");

		String Sreg1 ;
		Sreg1 = df.format(t0);

		String Sreg3;
		Sreg3 =  df.format((long)(Math.random()*10000.0));


		a = 1;b=1;cnt=0;
		t0 = 0;


		while(a !=0 || t0 == 0)
		{
			// A rounded 1000000 leaves remainder 1 mod 27 and is rejected, keeping Sreg2 at six
			// digits.
			t0 = (int)Math.round(Math.random()*1000000.0);
			a = t0%27;

			if((++cnt)>1000)
			{
				a = 0; b=0;
			}
		}
		if(b==0)
		{
			t0 = 405000;
		}

		df = new DecimalFormat("000000");

		String RegNo;
		String Sreg2 ;
		Sreg2 = df.format(t0);

		// Gives 4 digits, '-', 4 random digits and 6 digits: 15 characters, with the parts at the
		// offsets CheckRegKey reads.
		RegNo = Sreg1+"-"+Sreg3+Sreg2;

		return RegNo;
	}

	private String CreateSecureKey()
	{
		String ret = "";

		SecureRandom random = new SecureRandom();
		byte rnd[] = random.generateSeed(256);
		String Key = CreateKey();
		// Takes 231 characters of the base64 text; with a 25-character key, EmbedKey spacing is
		// 231/25 = 9, giving 25·10 + 6 = 256 characters.
		String Target = base64.encode(rnd).substring(0,231);

		ret = EmbedKey(Target,Key);

		return ret;
	}

	public String GenerateSecureKey()
	{
		String ret = "";
		SecureRandom random = new SecureRandom();
	  	byte rnd[] = random.generateSeed(128);
		ret = base64.encode(rnd);

		 return ret;
	}

	private boolean CheckSecureKey(String Key)
	{
		String sKey0 = "";
		// On a 256-character key, m is 10, so the key characters sit at positions 9, 19, … 249,
		// where EmbedKey put them.
		sKey0 = ExtractKey(Key,25);
		boolean ret = CheckKey(sKey0);
		return ret;
	}

	public String EmbedKey(String Target,String src)
	{
		String ret="";
		String sret="";

		int tL = Target.length();
		int sL = src.length();
		// An empty src makes this division throw ArithmeticException.
		int m = tL/sL;

		for(int i=1;i<=sL;i++)
		{
			sret += Target.substring((i-1)*m,i*m) + src.charAt(i-1);
		}
		sret += Target.substring(m*sL);

		ret = sret;

		return ret;
	}

	public String ExtractKey(String Target,int Len)
	{
		String Key = "";
		String src = "";

		int m = Target.length() / Len;

		// The key character ends each block of m characters; src collects the text between them.
		Key = Target.substring(m-1,m);
		src = Target.substring(0,m-1);

		for(int i=2;i<=Len;i++)
		{
			Key += Target.substring(i*m-1,i*m);
			src += Target.substring((i-1)*m,i*m-1);
		}
		src += Target.substring(m*Len);
		return Key;
	}
		/**
		 * Hashes the platform-default bytes of the string and passes the digest to Hex.dumpHex; an
		 * unknown algorithm name returns the exception text instead of a digest.
		 */
		public static String getHash(String orgData, String  hashAlgorithm)
	{
			String ret = "";
			try
			{
				MessageDigest md = MessageDigest.getInstance(hashAlgorithm);
				byte [] digest = md.digest(orgData.getBytes());
				ret = Hex.dumpHex(digest);
			} catch (Exception e)
			{
					ret = e.toString();
			}
			return ret;
	}
		public  String getHash(byte[] orgData, String  hashAlgorithm)
		{
			String ret = "";
			try
			{
				MessageDigest md = MessageDigest.getInstance(hashAlgorithm);
				byte [] digest = md.digest(orgData);
				ret = Hex.dumpHex(digest);
			} catch (Exception e)
			{
				ret = e.toString();
			}
			return ret;
	}

}
