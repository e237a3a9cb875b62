/*
 * Provides one shared SHA1PRNG generator that hands out random ints below a bound. getInstance
 * builds it on first call and returns the same object after that. getSecureRandom counts its calls
 * and reseeds from the clock once the count passes 1000.
 */
package com.garrara.utils;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 랜덤값 생성
 * 
 */
public class RXSecureRandom {

	private static RXSecureRandom instance = null;
	private SecureRandom prng = null;
	private int count = 0;
	private RXSecureRandom() throws NoSuchAlgorithmException {
		prng = SecureRandom.getInstance("SHA1PRNG");
		count = 0;
	}

    public static RXSecureRandom getInstance() throws NoSuchAlgorithmException {
        if (instance == null) {
            instance = new RXSecureRandom();
        }
        return instance;
    }
    public int getSecureRandom(int num) throws NoSuchAlgorithmException {
        if (prng == null) {
            instance = new RXSecureRandom();
        }
        
        // The check comes before the increment, so the first reseed happens on the 1002nd call and
        // then again every 1001 calls.
        if(count > 1000){
        	count = 0;
        	prng.setSeed(getDateTimMill());
        }
        int rnd = prng.nextInt(num)%num;
        count ++;
        return rnd;
    }

    /**
     * Formats the current time as 17 digits (yyyyMMddHHmmssSSS) and parses them as a long, which
     * is large enough to hold them.
     */
    private long getDateTimMill(){
    	Date d1 = new Date();
    	SimpleDateFormat s1 = new SimpleDateFormat ("yyyyMMddHHmmssSSS");
    	String s = s1.format(d1);
    	return Long.parseLong(s);
    }
}
