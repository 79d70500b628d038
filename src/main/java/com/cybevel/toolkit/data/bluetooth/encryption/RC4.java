/*
 * Holds an RC4 key, given as Base64 text or raw bytes, together with the code it was obtained for,
 * and encrypts or decrypts whole byte arrays through the JCA Cipher. Every encrypt and decrypt
 * call creates and initializes a fresh Cipher, so each message starts at the beginning of the
 * keystream and decrypt(encrypt(x)) returns x. Errors are logged and reported as a null result.
 */
package com.cybevel.toolkit.data.bluetooth.encryption;

import android.util.Base64;

import java.io.Serializable;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class RC4 implements Serializable {

    private static final long serialVersionUID = 1L;
    private SecretKeySpec secretKey = null;

    private byte[] codeKey;

    /**
     * Incorrect Base64 makes decode throw IllegalArgumentException before any key is set.
     */
    public RC4(final String secureRc4Key, byte[] codeKey) throws NullPointerException {
        this(Base64.decode(secureRc4Key, Base64.DEFAULT), codeKey);
    }

    public RC4(final byte[] secureRc4Key, byte[] codeKey) throws NullPointerException {
        secretKey = new SecretKeySpec(secureRc4Key, "RC4");

        // The caller's array itself is kept, so later changes to it show through getCodeKey and
        // the comparisons in EncryptionManager.
        setCodeKey(codeKey);

    }

    public byte[] encrypt(final byte[] dataToEncrypt) {

        byte[] dataEncrypted = null;

        Cipher cipher;
        try {
            cipher = Cipher.getInstance("RC4");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            dataEncrypted = cipher.doFinal(dataToEncrypt);
        } catch (Exception ex) {
            Logger.getLogger(RC4.class.getName()).log(Level.SEVERE, null, ex);
        }

        return dataEncrypted;

    }

    public byte[] decrypt(final byte[] encrypted) {

        byte[] dataDecrypted = null;

        Cipher cipher;
        try {
            cipher = Cipher.getInstance("RC4");
            cipher.init(Cipher.DECRYPT_MODE, secretKey, cipher.getParameters());
            dataDecrypted = cipher.doFinal(encrypted);
        } catch (Exception ex) {
            Logger.getLogger(RC4.class.getName()).log(Level.SEVERE, null, ex);
        }
        return dataDecrypted;

    }

    public byte[] getCodeKey() {
        return codeKey;
    }

    private void setCodeKey(byte[] codeKey) {
        this.codeKey = codeKey;
    }

    public byte[] getSecretKey() {
        return secretKey != null ? secretKey.getEncoded() : null;
    }
}
