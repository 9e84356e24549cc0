/*
 * Encrypts strings with DES in CBC mode with PKCS5 padding and returns Base64 text, and decrypts
 * Base64 text back to a string. encrypt takes its key and IV from constants in the class, while
 * decrypt uses the appKey argument's bytes as both key and IV. Two helpers convert between hex
 * strings and byte arrays.
 */
package com.evteza.lib_common.util;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * DES加密解密算法
 *
 */
public class DesUtilShop {
	// 频道密钥
	private final static String key = "";// 频道密钥

	/*
	 * 加密
	 *
	 * @param data 明文
	 *
	 * @return 密文
	 */
	public static String encrypt(String data) throws Exception {
		Cipher cipher = Cipher.getInstance( "DES/CBC/PKCS5Padding" );
		// DESKeySpec reads the first eight bytes of the array and throws InvalidKeyException if
		// fewer are given.
		DESKeySpec desKeySpec = new DESKeySpec( key.getBytes( "" ) );
		SecretKey secretKey = SecretKeyFactory.getInstance( "DES" ).generateSecret(
				desKeySpec );
		// CBC needs an eight-byte IV, and decryption must use the same IV as encryption.
		IvParameterSpec iv = new IvParameterSpec( "".getBytes( "" ) );
		cipher.init( Cipher.ENCRYPT_MODE, secretKey, iv );
		byte[] encrypt = cipher.doFinal( data.getBytes( "" ) );
		// Base64.DEFAULT output contains line breaks, including a trailing newline.
		return encodeBase64( encrypt );
	}

	/*
	 * 解密
	 *
	 * @param data 密文
	 *
	 * @return 明文
	 */
	public static String decrypt(String data, String appKey) throws Exception {
		byte[] decrypt = decodeBase64( data );
		Cipher cipher = Cipher.getInstance( "DES/CBC/PKCS5Padding" );
		DESKeySpec desKeySpec = new DESKeySpec( appKey.getBytes( "" ) );
		SecretKey secretKey = SecretKeyFactory.getInstance( "DES" ).generateSecret(
				desKeySpec );
		// appKey serves as both key and IV, so its bytes must be exactly eight long for the IV to
		// be accepted.
		IvParameterSpec iv = new IvParameterSpec( appKey.getBytes( "" ) );
		cipher.init( Cipher.DECRYPT_MODE, secretKey, iv );
		decrypt = cipher.doFinal( decrypt );
		// The plaintext is decoded with the platform default charset.
		return new String( decrypt );
	}

	// 十六进制字符串转字节数组
	public static byte[] convertHexString(String ss) {
		// Each pair of characters becomes one byte, and an odd trailing character is ignored.
		// Example: "0aff" gives {10, -1}.
		byte digest[] = new byte[ss.length() / 2];
		for (int i = 0; i < digest.length; i++) {
			String byteString = ss.substring( 2 * i, 2 * i + 2 );
			int byteValue = Integer.parseInt( byteString, 16 );
			digest[i] = (byte) byteValue;
		}
		return digest;
	}

	public static String toHexString(byte b[]) {
		StringBuilder hexString = new StringBuilder();
		for (int i = 0; i < b.length; i++) {
			// Masking with 0xff turns the signed byte into 0–255 first, so -1 prints as "ff" and
			// not as "ffffffff".
			String plainText = Integer.toHexString( 0xff & b[i] );
			if (plainText.length() < 2) {
				plainText = "" + plainText;
			}
			hexString.append( plainText );
		}
		return hexString.toString();
	}

	/**
	 * BASE64加密
	 *
	 * @param data 需要加密的内容
	 * @return String 返回加密之后的内容
	 */
	private static String encodeBase64(byte[] data) {
		return Base64.encodeToString( data , Base64.DEFAULT );
	}

	/**
	 * BASE64解密
	 *
	 * @param data 需要解密的字符串
	 * @return byte[] 解密后的内容
	 */
	private static byte[] decodeBase64(String data) {
		return Base64.decode( data , Base64.DEFAULT );
	}

}
