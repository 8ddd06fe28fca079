/*
 * Encrypts strings to lower-case hex and back with a fixed DES key built once at class load. Each
 * call gets a new Cipher, so callers share no cipher state. The hex helpers turn each byte into
 * two digits and back.
 */
package com.norriro.play.utils;

import java.nio.charset.Charset;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * DES (ECB, PKCS5 padding) for the values that CsipSharedPreferences stores, written as hex text.
 */
public class DESEncrypt {

	private static final Charset UTF8 = Charset.forName("UTF-8");
	private static final Key KEY = new SecretKeySpec("norriro!".getBytes(UTF8), "DES");

	public static String encrypt(String text) throws Exception {
		// Padding rounds up to whole 8-byte blocks: 5 bytes of text give 8 bytes (16 hex digits),
		// and exactly 8 bytes give 16 bytes (32 digits).
		return byteArr2HexStr(cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(UTF8)));
	}

	public static String decrypt(String hex) throws Exception {
		return new String(cipher(Cipher.DECRYPT_MODE).doFinal(hexStr2ByteArr(hex)), UTF8);
	}

	private static Cipher cipher(int mode) throws Exception {
		Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
		cipher.init(mode, KEY);
		return cipher;
	}

	public static String byteArr2HexStr(byte[] bytes) throws Exception {
		StringBuilder sb = new StringBuilder(bytes.length * 2);
		for (byte b : bytes) {
			// The & 0xf drops the sign bits that >> copies from a negative byte, so -1 gives "ff".
			sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
		}
		return sb.toString();
	}

	public static byte[] hexStr2ByteArr(String hex) throws Exception {
		if (hex.length() % 2 != 0) {
			throw new IllegalArgumentException("odd length: " + hex);
		}
		byte[] bytes = new byte[hex.length() / 2];
		for (int i = 0; i < bytes.length; i++) {
			int hi = Character.digit(hex.charAt(2 * i), 16), lo = Character.digit(hex.charAt(2 * i + 1), 16);
			if (hi < 0 || lo < 0) {
				throw new IllegalArgumentException("not hex: " + hex);
			}
			// Digits of either case are read. "7F" gives 127, and "ff" gives 255, which is stored
			// as byte -1.
			bytes[i] = (byte) (hi << 4 | lo);
		}
		return bytes;
	}
}
