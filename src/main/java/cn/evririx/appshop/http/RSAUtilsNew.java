/*
 * Encrypts a UTF-8 string with an RSA public key given as Base64 X.509 bytes, using PKCS#1 v1.5
 * padding, and returns the Base64 of the joined cipher blocks. Input longer than one block is cut
 * into chunks of ENCRYPT_KEY_SIZE bytes, each encrypted by its own doFinal on the same Cipher.
 */
package cn.evririx.appshop.http;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSAUtilsNew {
    private static final String CHARSET = "UTF-8";
    /**
     * The literal is used only when the appshop.rsa.public_key system property is absent; the
     * field is public and non-final, so callers can also reassign it.
     */
    public static String PUBLIC_KEY = System.getProperty("appshop.rsa.public_key", "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCnqz9ck/ngf8O06tVYlfZ/4KjqEf6RDr/3T5ADVzwqujelY0JRiloSz/ecvpzACvAILm4UG/m5s0itDocdxPNmHtvfl7UzqHr95ayviI9Sgfwc4lmWP0cnX+MX/qaVGySlcpowZCH7ngOXLvv94Bw/E6joRsADUSKqSelqTSMOVQIDAQAB");
    private static String RSA = "RSA";


    /**
     * 公钥加密
     *
     * @param data      待加密数据
     * @param publicKey rsa公钥
     * @return 密文
     * @throws Exception
     */
    public static String encryptByPublicKey(String data, String publicKey) throws Exception {
        byte[] datas = data.getBytes(CHARSET);
        //base64编码的公钥
        byte[] decoded = Base64.decode(publicKey);
        RSAPublicKey pubKey = (RSAPublicKey) KeyFactory.getInstance(RSA).generatePublic(new X509EncodedKeySpec(decoded));
        //获取cipher 对象，然后通过对象创建加密的cipher
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        //采用加密的模式，Cipher一共有四种模式，1是加密模式，2是解密模式
        cipher.init(Cipher.ENCRYPT_MODE, pubKey);
        //bytes数组大小
        int inputLen = datas.length;
        int offLen = 0; //偏移量
        int i = 0; //i*ENCRYPT_KEY_SIZE的递乘变量
        ByteArrayOutputStream out = new ByteArrayOutputStream();  //创建输出数据流
        // Example: 250 input bytes give chunks of 117, 117 and 16 at offsets 0, 117 and 234,
        // producing three blocks each as long as the key modulus; empty input skips the loop and
        // encodes an empty array.
        while (inputLen - offLen > 0) { //判断数据大小是否大于一次加密大小
            byte[] cache; //定义一个字节数组来存放加密后的数据，
            if (inputLen - offLen > ENCRYPT_KEY_SIZE) { //当数据大小大于ENCRYPT_KEY_SIZE
                cache = cipher.doFinal(datas, offLen, ENCRYPT_KEY_SIZE); //执行cipher对象的doFinal方法，它会结束cipher的操作
            } else {
                cache = cipher.doFinal(datas, offLen, inputLen - offLen);  //对小于ENCRYPT_KEY_SIZE大小的数据进行加密
            }
            out.write(cache, 0, cache.length);
            i++;
            offLen = i * ENCRYPT_KEY_SIZE;  //偏移量递乘
        }
        byte[] encryptedData = out.toByteArray();  //获取加密完成的数据
        out.close(); //关闭数据流
        return Base64.encode(encryptedData);
    }


    /**
     * PKCS#1 v1.5 padding takes 11 bytes of each block, so 117 is the most a 128-byte modulus can
     * carry.
     */
    private static final int ENCRYPT_KEY_SIZE = 117;  //单次加密的最大字节数，超过该大小加密出错
}
