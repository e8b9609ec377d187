/*
 * Decrypts hex-encoded AES/CBC ciphertext into a UTF-8 string. The hex is turned into bytes pair
 * by pair, the key and IV are fitted to 16 bytes, and any failure is logged and returned as null.
 */
package com.meltabex.zaiyi.util;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 接口返回数据解密：AES/CBC/PKCS5Padding，密文为大写十六进制，明文为 UTF-8。
 * key 和 iv 取 UTF-8 字节放入 16 字节数组（不足补 0，超出截断）。
 */
public class CryptoUtil {

    public static String decrypt(String hex, String key, String iv) {
        try {
            // Two hex characters make one byte, so "0A1F" gives {0x0A, 0x1F}; an odd trailing
            // character is dropped, and lowercase digits parse as well.
            byte[] data = new byte[hex.length() / 2];
            for (int i = 0; i < data.length; i++) {
                data[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
            }
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(bytes16(key), "AES"), new IvParameterSpec(bytes16(iv)));
            return new String(cipher.doFinal(data), StandardCharsets.UTF_8);
        } catch (Exception e) {
            LogUtils.error("CryptoUtil", "解密失败：" + e);
            // Bad hex, a wrong key or bad padding all end up here, so callers must handle null.
            return null;
        }
    }

    private static byte[] bytes16(String s) {
        // Example: a 3-byte UTF-8 key is followed by 13 zero bytes, and anything past 16 bytes is
        // cut off.
        return Arrays.copyOf(s.getBytes(StandardCharsets.UTF_8), 16);
    }
}
