package com.garrara.utils;

import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 이 클래스는 중복되지 않는 유일한값을 반환하는 메소드를 제공합니다.
 */
public class IssuerID
{
	/**
	 * 이 메소드는 중복되지 않는 유일한값을 반환 합니다.
	 * - 현재 시각(yyyyMMddHHmmssSSS)과 RXSecureRandom 으로 만든 난수들을
	 *   36진수 문자열(0~9,A~Z)로 변환하여 이어 붙입니다.
	 *   길이가 20보다 짧으면 새 난수를 추가하여 20자리 이상이 될때까지 반복하고,
	 *   앞 20자리를 4자리씩 '-' 로 구분하여 반환합니다.
	 * 
	 * @return 유일한 난수 값
	 * @throws NoSuchAlgorithmException 
	 */
	public String getIssuerID() throws NoSuchAlgorithmException
	{
		int rnd2 = RXSecureRandom.getInstance().getSecureRandom(10000);
		int rnd3 = RXSecureRandom.getInstance().getSecureRandom(10000);
		int rnd4 = RXSecureRandom.getInstance().getSecureRandom(10000);
		String r1 = String.valueOf(getDateTimMill());
		String r2 = FormatNumber(rnd2,"0000");
		String r3 = FormatNumber(rnd3,"0000");
		String r4 = FormatNumber(rnd4,"0000");
		String ret0 = "";
		// The 17-digit timestamp gives about 11 base-36 characters and each 4-digit part gives 1
		// to 3, so the total can fall short of 20.
		ret0 = b36(r3)+b36(r1)+b36(r2)+b36(r4);
		// Each pass adds at least two characters, so the loop ends. The substring(0,20) calls
		// below depend on reaching 20.
		while (ret0.length()<20){
			int rnd1 = RXSecureRandom.getInstance().getSecureRandom(10000);
			r3 = FormatNumber(rnd1,"0000");
			ret0 += b36(r3);
			ret0 += b36(r4);
		}
		String ret1 = ret0.substring(0,4);
		String ret2 = ret0.substring(4,8);
		String ret3 = ret0.substring(8,12);
		String ret4 = ret0.substring(12,16);
		String ret5 = ret0.substring(16,20);
		// The result is 24 characters: five groups of four joined by '-'. Anything past the 20th
		// character is dropped.
		ret0 = ret1 + "-" + ret2 + "-" + ret3 + "-" + ret4 + "-" + ret5;
		return ret0;
	}
	
	/**
	 * 중복되지 않는 값에서 자리수 0값을 Ø 기호로 변경 합니다.
	 * @param src 중복되지 않는 값
	 * @return 0 이 Ø 로 바뀐 문자열
	 * @throws Exception
	 */
	public String getIssuerIDString(String src) throws Exception
	{
		return StringUtils.replaceAll(src, "0", "Ø");
	}
	
	public long getDateTimMill()
	{
		long ret = 0;
		Date d1 = new Date();
		SimpleDateFormat s1 = new SimpleDateFormat("yyyyMMddHHmmssSSS");
		String s = s1.format(d1);
		// A 17-digit value such as 20140624151827123 fits in a long. The clock is read in the
		// default time zone.
		ret = Long.parseLong(s);
		return ret;
	}

	public String getDateMonth()
	{
		String ret = "";
		Date d1 = new Date();
		SimpleDateFormat s1 = new SimpleDateFormat("yyyyMM");
		String s = s1.format(d1);
		ret = s;
		return ret;
	}

	/**
	 * 해당 숫자를 Frm형식을 만들어 출력한다.
	 * @param dbl :원문
	 * @param Frm:형식문자열 ( 예 : ###,##0)
	 * @return Frm형식으로 바뀐문자열
	 */
	public String FormatNumber(int dbl, String Frm)
	{
		String ret = "";
		// The pattern "0000" pads to at least four digits: 7 gives "0007", and 12345 stays
		// "12345".
		ret = new DecimalFormat(Frm).format(dbl);
		return ret;
	}

	/**
	 * 10진수 숫자 문자열을 36진수(0~9,A~Z) 문자열로 변환한다.
	 * 
	 * @param bs :10진수 숫자 문자열
	 * @return String
	 */
	private String b36(String bs)
	{
		char[] ch = new char[36];
		int nc = 36;
		// bs must be a decimal string that fits in a long, or parseLong throws
		// NumberFormatException.
		long bsLong = Long.parseLong(bs);
		long RR;
		String ret = "";
		ch[0] = '0';
		ch[1] = '1';
		ch[2] = '2';
		ch[3] = '3';
		ch[4] = '4';
		ch[5] = '5';
		ch[6] = '6';
		ch[7] = '7';
		ch[8] = '8';
		ch[9] = '9';
		ch[10] = 'A';
		ch[11] = 'B';
		ch[12] = 'C';
		ch[13] = 'D';
		ch[14] = 'E';
		ch[15] = 'F';
		ch[16] = 'G';
		ch[17] = 'H';
		ch[18] = 'I';
		ch[19] = 'J';
		ch[20] = 'K';
		ch[21] = 'L';
		ch[22] = 'M';
		ch[23] = 'N';
		ch[24] = 'O';
		ch[25] = 'P';
		ch[26] = 'Q';
		ch[27] = 'R';
		ch[28] = 'S';
		ch[29] = 'T';
		ch[30] = 'U';
		ch[31] = 'V';
		ch[32] = 'W';
		ch[33] = 'X';
		ch[34] = 'Y';
		ch[35] = 'Z';
		// A do-while is used so that zero still yields "0". Digits are prepended, so 1295 gives
		// "ZZ" and 36 gives "10".
		do
		{
			RR = bsLong - (bsLong / nc) * nc;
			ret = ch[(int) RR] + ret;
			bsLong = bsLong / nc;
		} while (bsLong > 0);
		return ret;
	}
}
