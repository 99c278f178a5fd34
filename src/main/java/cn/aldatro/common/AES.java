/*
 * Holds two separate encodings. One is AES encryption keyed from a password string, with the
 * ciphertext carried as uppercase hex. The other is a lighter scheme (setData/getData) that
 * hex-encodes text behind a two-character random prefix. encrypt and decrypt each derive the key
 * again from the password, so they share no state, and toHex and toByte are the text form on
 * either side of the cipher. Bytes and text are converted with the platform default charset
 * throughout.
 */
package cn.aldatro.common;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class AES {
	/**
	 * Returns the 16 raw key bytes, so the cipher key comes only from the password and no key
	 * material is stored.
	 */
	private static byte[] deriveKey(byte[] password)
			throws NoSuchAlgorithmException {
		// 由密码作为种子生成128位AES密钥
		KeyGenerator keyGen = KeyGenerator.getInstance("AES");
		SecureRandom random = SecureRandom.getInstance("SHA1PRNG");
		random.setSeed(password);
		keyGen.init(128, random);
		SecretKey key = keyGen.generateKey();

		return key.getEncoded();
	}

	/**
	 * 解密
	 * 
	 * @param key
	 *            密钥
	 * @param content
	 *            密文
	 * @return 明文
	 */
	public static String decrypt(String key, String content)
			throws InvalidKeyException, NoSuchAlgorithmException,
			BadPaddingException, IllegalBlockSizeException,
			NoSuchPaddingException {
		byte[] raw = deriveKey(key.getBytes());

		// content must be hex in the form encrypt returns; toByte turns each digit pair into one
		// byte.
		byte[] encrypted = toByte(content);
		SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
		Cipher cipher = Cipher.getInstance("AES");
		cipher.init(Cipher.DECRYPT_MODE, skeySpec);
		byte[] decrypted = cipher.doFinal(encrypted);
		return new String(decrypted);
	}

	/**
	 * 加密
	 * 
	 * @param key
	 *            密钥
	 * @param cleartext
	 *            明文
	 * @return 密文
	 */
	public static String encrypt(String key, String cleartext)
			throws InvalidKeyException, NoSuchAlgorithmException,
			BadPaddingException, IllegalBlockSizeException,
			NoSuchPaddingException {
		byte[] raw = deriveKey(key.getBytes());
		byte[] clear = cleartext.getBytes();
		SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");

		Cipher cipher = Cipher.getInstance("AES");
		cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
		byte[] encrypted = cipher.doFinal(clear);
		return toHex(encrypted);
	}
	
	public static String fromHex(String hexString) {
		return new String(toByte(hexString));
	}
	
	/**
	 * 解密
	 * 获取数据
	 */
	public static String getData(String content){
		// Anything shorter than the two prefix characters plus one more yields an empty string.
		if(content==null || content.length()<3)return "";
		String target=content.substring(2);//前两个是随机盐
		int length=target.length();
		// Integer halving drops an odd trailing character, e.g. "XY41" becomes the single byte
		// 0x41.
		byte[] dataBytes=new byte[length/2];
		for(int i=0;i<dataBytes.length;i++){
			dataBytes[i]=Integer.valueOf(target.substring(i*2,i*2+2),16).byteValue();
		}
		return new String(dataBytes);
	}
	/**
	 * 加密
	 * 设置数据(随机生成雨茅)
	 */
	public static String setData(String content){
		if(content==null || content.length()==0)return "";
		StringBuffer s_result=new StringBuffer();
		byte[] dataBytes=content.getBytes();
		int intLen=dataBytes.length;
		// rand is 0..99, so rand/16+1 picks index 1..7 and rand%16+1 picks index 1..16 of CHARS;
		// e.g. rand=37 gives indices 3 and 6. getData discards these two characters.
		int rand=(int)(Math.random() * 100);
		String CHARS="A1B2C3D4E5F6G7H8I9JKLMNOPQRSTUVWXYZ";
		s_result.append(CHARS.charAt(rand/16+1)).append(CHARS.charAt(rand%16+1));
        for (int i=0; i < intLen; i++) {
        	// The & 0x0F mask makes >>> give the same high nibble as >> for negative bytes; e.g.
        	// 0xC3 gives h=12 and l=3, written as "C3".
        	short h=(short) (dataBytes[i] >>> 4 & 0x0F);
        	short l=(short) (dataBytes[i] & 0x0F);
        	String CHARS_HEX="0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        	s_result.append(CHARS_HEX.charAt(h)).append(CHARS_HEX.charAt(l));
        }
        return s_result.toString();
	}
	
	/**
	 * Parses pairs of hex digits. An odd last digit is ignored, a non-hex pair throws
	 * NumberFormatException, and values above 127 wrap, e.g. "FF" becomes -1.
	 */
	public static byte[] toByte(String hexString) {
		int len = hexString.length() / 2;
		byte[] result = new byte[len];
		for (int i = 0; i < len; i++)
			result[i] = Integer
					.valueOf(hexString.substring(2 * i, 2 * i + 2), 16)
					.byteValue();
		return result;
	}

	
	/**
	 * 转为十六进制字符串
	 */
	public static String toHex(String txtString) {
		return toHex(txtString.getBytes());
	}
	
	/**
	 * 转为十六进制字符串
	 */
	public static String toHex(byte[] arrByte) {
		// Null gives an empty string; every byte yields exactly two uppercase digits.
		if(arrByte==null)return "";
		int intLen=arrByte.length;
		StringBuffer s_result=new StringBuffer(intLen * 2);
        for (int i=0; i < intLen; i++) {
        	short h=(short) (arrByte[i] >> 4 & 0x0F);
        	short l=(short) (arrByte[i] & 0x0F);
        	String CHARS_HEX="0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        	s_result.append(CHARS_HEX.charAt(h)).append(CHARS_HEX.charAt(l));
        }
        return s_result.toString();
	}
}
