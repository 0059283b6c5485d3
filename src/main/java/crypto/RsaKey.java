/*
 * Holds an RSA exponent and modulus, read by RsaCore.decryptBlock.
 */
package crypto;

import java.math.BigInteger;

public final class RsaKey {
    public BigInteger exponent;
    public BigInteger modulus;
}
