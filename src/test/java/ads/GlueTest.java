/*
 * Covers two helpers: AdapterFactory choosing DefaultAdapter at API 33 and FallbackAdapter at 34
 * or with no known level, and RsaCore.decryptBlock with a tiny key. The API level is a shared
 * static, so the first test puts it back in finally.
 */
package ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;

import javax.crypto.BadPaddingException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import adapter.sdk.AdapterFactory;
import adapter.sdk.SdkLevel;
import adapters.DefaultAdapter;
import crypto.RsaCore;
import crypto.RsaKey;
import fallback.FallbackAdapter;

/** AdapterFactory by API level; RsaCore.decryptBlock. */
@RunWith(RobolectricTestRunner.class)
public class GlueTest {

    @Test
    public void adapterFactoryPicksByApiLevel() {
        Integer level = SdkLevel.apiLevel;
        try {
            SdkLevel.apiLevel = 33;
            assertTrue(new AdapterFactory().createAdapter() instanceof DefaultAdapter);
            SdkLevel.apiLevel = 34;
            assertTrue(new AdapterFactory().createAdapter() instanceof FallbackAdapter);
            // A null level stands for an unknown API and must take the fallback.
            SdkLevel.apiLevel = null;
            assertTrue(new AdapterFactory().createAdapter() instanceof FallbackAdapter);
        } finally {
            SdkLevel.apiLevel = level;
        }
    }

    @Test
    public void rsaDecryptBlockPadsToModulusLength() throws Exception {
        // n = 61 * 53 = 3233 (12 bits, 2 bytes), e = 17, d = 2753.
        RsaKey key = new RsaKey();
        key.modulus = BigInteger.valueOf(3233);
        key.exponent = BigInteger.valueOf(2753);
        // 65^17 mod 3233 = 2790, whose two-byte form is the cipher block.
        byte[] cipher = BigInteger.valueOf(65).modPow(BigInteger.valueOf(17), key.modulus).toByteArray();
        // Decrypting gives 65, which fits in one byte, so the result is left-padded with a zero to
        // the modulus's two bytes.
        assertArrayEquals(new byte[]{0, 65}, RsaCore.decryptBlock(cipher, key));
        try {
            // Read unsigned, 0xFFFF is 65535, which exceeds 3233.
            RsaCore.decryptBlock(new byte[]{(byte) 0xFF, (byte) 0xFF}, key);
            throw new AssertionError("a block above the modulus must be refused");
        } catch (BadPaddingException expected) {
        }
    }
}
