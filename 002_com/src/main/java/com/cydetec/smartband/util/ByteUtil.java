/*
 * Converts between strings and byte arrays (hex text, ASCII, escaped Unicode), formats a byte
 * array as a colon-separated address in reversed byte order, and reads unsigned big-endian longs.
 */
package com.cydetec.smartband.util;

import java.io.UnsupportedEncodingException;

/**
 * Byte的辅助工具类
 */
public class ByteUtil {
	/*
	 * 将16进制字符串转换为byte[]*/
	public static byte[] hexStringToByteArray(final String hexStr) {
		 final int len = hexStr.length();
		 byte[] result = new byte[len/2];
		 String sBuffer = hexStr.toUpperCase();
		 char[] chDatas = sBuffer.toCharArray();
		 //如果为奇数个字符返回null
		 if((len % 2) == 1){
			 return null;
		 }
		  //遇到不在0-9A-F之内的字符返回null
		 for (int i = 0; i < len; i++) {
			 if(((chDatas[i] < '0') || (chDatas[i] > '9')) && ((chDatas[i] < 'A') || (chDatas[i]> 'F'))){
				 return null;
			 }
		 }
		 for (int i = 0; i < len; i+=2) {

			// Each pair of hex digits becomes one byte, with the first digit shifted four bits:
			// "1F" gives (1 << 4) + 15 = 31.
			result[i / 2] = (byte) ((Character.digit(sBuffer.charAt(i), 16) << 4)
					+ Character.digit(sBuffer.charAt(i + 1), 16));
	     }
	     return result;
	}

	public static byte[] Str2Bytes(final String str) {
		if(str == null){
			throw new IllegalArgumentException("Argument str ( String ) is null! ");
		}
		byte[] byte_buf = new byte[str.length() / 2];
		try {
			// getBytes returns a new array that replaces the preallocated one; if the encoding
			// were unsupported, the zero-filled buffer of half the length would be returned
			// instead.
			byte_buf = str.getBytes("US-ASCII");
		}catch (UnsupportedEncodingException e) {
			;
		}
		return byte_buf;
	}

	public static String Byte2String(byte b[]) {
		String p = "";
		int len = b.length;
		for (int i = 0; i < len; i++) {
			// Each byte is cast straight to a char, so bytes 0 to 127 come back as the matching
			// ASCII characters.
			p += ((char) b[i] + "");
		}
		return p;
	}

	/*
	 * 把中文转成Unicode码
	 */
	public static String strToUnicode(String str) throws Exception {
		StringBuilder unicode = new StringBuilder();
		for (int i = 0; i < str.length(); i++) {
			// 取出每一个字符
			char c = str.charAt(i);
			// 转换为unicode
			String tempStr = Integer.toHexString(0x10000 | c).substring(1);
			if(c > 128){
				unicode.append("\\u" + tempStr);
			}else{
				unicode.append("\\u00" + tempStr.substring(2));
			}
		}
		return unicode.toString();
	}

	/*
	 * 解码Unicode字符串
	 */
	public static String unicodeToString(String unicodes) {
		int len = unicodes.length()/6;
		StringBuilder strBuilder = new StringBuilder();
		for(int i = 0; i < len; i++){
			String unicode = unicodes.substring(6*i, (i+1)*6);
			// 高位字节后补"00"，即左移8位
			String highUnicode = unicode.substring(2,4) + "00";
			String lowUnicode = unicode.substring(4);
			Integer highUnic = Integer.valueOf(highUnicode, 16);
			Integer lowUnic = Integer.valueOf(lowUnicode, 16);

			char[] chars = Character.toChars(lowUnic+highUnic);
			strBuilder.append(new String(chars));
		}
		return strBuilder.toString();
	}
	
	public static String byte2Mac(byte[] mac){
		if(mac == null){
			return "";
		}
		StringBuilder ms= new StringBuilder("");
		// Bytes are read from last to first, so {0x01, 0x0A} gives "0a:01"; the trailing colon is
		// cut off afterwards.
		for(int i = mac.length - 1; i >= 0; i--){
			int tmp = mac[i] & 0xff;
			String s = Integer.toHexString(tmp);
			if(s.length()==1) s = "0" + s;
			ms.append(s);
			ms.append(":");
		}
		String s = ms.toString().toLowerCase();
		return s.substring(0, s.length() - 1);

	}

	/**
	 * 判断字节数组中是否有一个非0
	 * @param data byte[]
	 * @return
	 */
	public static boolean isBytesNonZero(byte[] data) {
		if (data == null || data.length == 0) {
			return false;
		}
		for (byte b : data) {
			if (b != 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * unsigned byte[] to long
	 * big-endian
	 * @param data
	 * @return
	 */
	public static long bytes2Long(byte[] data) {
		long value = 0L;
		if (data != null && data.length <= 8) {
			// 首字节作为value的最高8位
			for(int i=0;i<data.length;++i){
				// Arrays longer than eight bytes give 0; {0x01, 0x02} gives 0x0102 = 258.
				value = (value<<8) + (data[i] & 0xff);
			}
		}
		return value;
	}
}
