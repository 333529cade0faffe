package app.crypto;

import L4.c_2;

import java.security.GeneralSecurityException;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/** Managed register of KMS clients, allowing to obtain a client for a given key URI. */
public abstract class KmsClientRegistry
{

    /** All registered clients */
    public static final CopyOnWriteArrayList<c_2> clients = new CopyOnWriteArrayList<>();

    /**
     * Returns a Client instance for the specified Key Management System accessible via KMS Key URI.
     * @param uri KMS Key URI.
     * @return Matching Client instance.
     * @throws GeneralSecurityException Thrown if no registered client supports the URI.
     */
    public static c_2 getClient(String uri) throws GeneralSecurityException
    {
        // Registered clients accept Android Keystore URIs only
        for(c_2 client : clients)
            if(uri.toLowerCase(Locale.US).startsWith("android-keystore://")) return client;

        // Also reached when no clients are registered, whatever the URI.
        throw new GeneralSecurityException("No KMS client does support: " + uri);
    }
}
