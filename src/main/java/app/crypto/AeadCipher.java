package app.crypto;

import java.security.GeneralSecurityException;

/** Interface for AEAD ciphers. */

public interface AeadCipher
{

  /**
   * Encrypts {@code plaintext} with {@code associatedData} as associated authenticated data.
   *
   * @return the resulting ciphertext.
   * @throws GeneralSecurityException Throws if the crypto operation fails.
   */
  byte[] encrypt(byte[] plaintext, byte[] associatedData)
         throws GeneralSecurityException;

  /**
   * Decrypts {@code cipheredtext} with {@code associatedData} as associated authenticated data.
   *
   * @return the resulting plaintext.
   * @throws GeneralSecurityException Throws if the crypto operation fails.
   */
  byte[] decrypt(byte[] cipheredtext, byte[] associatedData)
         throws GeneralSecurityException;
}
