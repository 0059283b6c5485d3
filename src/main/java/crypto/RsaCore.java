/*
 * Performs raw RSA on one block. The block is read as an unsigned integer and raised to the key's
 * exponent modulo the key's modulus. The result comes back as a big-endian array exactly as long
 * as the modulus in bytes, with no padding checks.
 */
package crypto;

import java.math.BigInteger;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;

public abstract class RsaCore {
    public static final SecureRandom RANDOM = new SecureRandom();

    public static byte[] decryptBlock(byte[] block, RsaKey key) throws BadPaddingException {
        byte[] decrypted;
        BigInteger modulus = key.modulus;
        BigInteger exponent = key.exponent;
        BigInteger encrypted = new BigInteger(1, block);
        // An input at or above the modulus cannot be a valid result of encryption under this key,
        // so it is rejected before modPow.
        if (encrypted.compareTo(modulus) >= 0) {
            throw new BadPaddingException("Message is larger than modulus");
        }
        BigInteger modPow = encrypted.modPow(exponent, modulus);
        // This is the modulus length in bytes, rounded up; a 2047-bit modulus gives (2047 + 7) >>
        // 3 = 256.
        int size = (modulus.bitLength() + 7) >> 3;
        byte[] byteArray = modPow.toByteArray();
        int length = byteArray.length;
        // toByteArray adds a leading zero sign byte when the top bit is set, so a 256-byte value
        // can arrive as 257 bytes, and small values arrive short and are left-padded with zeros.
        if (length == size) {
            decrypted = byteArray;
        } else if (length == size + 1 && byteArray[0] == 0) {
            decrypted = new byte[size];
            System.arraycopy(byteArray, 1, decrypted, 0, size);
        } else if (length < size) {
            decrypted = new byte[size];
            System.arraycopy(byteArray, 0, decrypted, size - length, length);
        } else {
            decrypted = null;
        }
        return decrypted;
    }
}
