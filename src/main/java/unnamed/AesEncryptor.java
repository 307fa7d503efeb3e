/*
 * Encrypts a string with AES in CBC mode with PKCS5 padding and returns the ciphertext as Base64
 * text from Base64Util. The key and IV come from string literals, so every call with the same
 * input yields the same output.
 */
package unnamed;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesEncryptor {

    public static String encryptAES(String plainText) throws Exception {

        //将内容编码为二级制数据
        byte[] contentByte = plainText.getBytes("UTF-8");
        //获取分配到的key
        byte[] keyByte = "YOUR_AES_KEY_XXX".getBytes();
        //将byte[]转化为SecretKeySpec对象
        SecretKeySpec keySpec = new SecretKeySpec(keyByte, "AES");
        byte[] iv = "justdoit12345678".getBytes();
        IvParameterSpec ivSpec = new IvParameterSpec(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");//"算法/模式/补码方式"
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
        //执行操作
        byte[] encrypted = cipher.doFinal(contentByte);
        return Base64Util.encode(encrypted);

    }
}
