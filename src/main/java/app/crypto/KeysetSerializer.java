package app.crypto;

import P4.A0_2;

import com.google.crypto.tink.internal.C_2;
import com.google.crypto.tink.internal.L_2;
import com.google.crypto.tink.internal.O;
import com.google.crypto.tink.internal.P_2;
import com.google.crypto.tink.internal.Q_2;
import com.google.crypto.tink.internal.S_2;
import com.google.crypto.tink.internal.y_2;

import java.io.IOException;
import java.security.GeneralSecurityException;

/** Tink Keyset Serialization Facility */
public abstract class KeysetSerializer
{

    /** Empty byte array */
    public static final byte [] EMPTY_BYTES = new byte[0];

    /**
     * @param serializedKeyset Tink Serialized Keyset.
     * @return Java Crypto Domain Key.
     * @throws GeneralSecurityException Thrown if the bytes cannot be parsed.
     */
    public static Key parseKeyset(final byte[] serializedKeyset) throws GeneralSecurityException
    {
        A0_2 keyset;

        // The IOException is wrapped so callers only handle GeneralSecurityException, and the
        // parse error stays attached as the cause.
        try
        {
            // Parse the keyset protobuf message
            keyset = A0_2.K(serializedKeyset, com.google.crypto.tink.shaded.protobuf.n_2.a());
        }
        catch (IOException e)
        {
            throw new GeneralSecurityException("Failed to parse proto", e);
        }

        y_2 registry = y_2.b;

        R4.a_2 keySpec = S_2.a(keyset.G());
        L_2 serialization = new L_2(keyset, keySpec);
        
        Q_2 mutableRegistry = (Q_2) registry.a.get();

        O keyIdentifier = new O(L_2.class, keySpec);

        // No parser registered: keep the raw serialization
        if(!mutableRegistry.d.containsKey(keyIdentifier))
        {
            // A key type with no registered parser still parses: the serialization is wrapped as
            // it is, and serializeKey recognizes this wrapper and bypasses the registry.
            Key key = new com.google.crypto.tink.internal.n_2(serialization);
            return key;
        }

        // Only reached when a parser is registered under keyIdentifier.
        return registry.b(serialization);
    }

    /**
     * @param key Java Crypto Domain Key.
     * @return Tink Serialized Keyset.
     * @throws GeneralSecurityException Thrown if no serializer is registered for the key's class.
     */
    public static byte[] serializeKey(Key key) throws GeneralSecurityException
    {
        C_2 keyInfoSerializer;

        // Raw serialization kept at parse time
        if(key instanceof com.google.crypto.tink.internal.n_2)
        {
            // This check runs before the registry lookup, so keys that came from the fallback in
            // parseKeyset still serialize without a registered serializer.
            return ((com.google.crypto.tink.internal.n_2)key).a.b.e();
        }
        
        y_2 registry = y_2.b;

        Q_2 mutableRegistry = (Q_2) registry.a.get();

        P_2 serializerIdentifier = new P_2(key.getClass(), L_2.class);

        // Any other key class with no serializer registered for it fails here instead of producing
        // bytes.
        if (!mutableRegistry.c.containsKey(serializerIdentifier))
            throw new GeneralSecurityException("No Key Format serializer for " + serializerIdentifier + " available");

        keyInfoSerializer = (C_2) mutableRegistry.c.get(serializerIdentifier);

        return keyInfoSerializer.b.e(key).b.e();
    }
}
