package app.crypto;

import P4.G0_2;
import P4.H0_2;
import P4.L0_2;
import P4.M0_2;

import com.google.crypto.tink.shaded.protobuf.v_2;

import java.nio.charset.Charset;

/** Copies the id and each entry's fields from an {@code H0_2} proto into a new {@code M0_2} proto. */
public abstract class KeysetProtoConverter
{
    public static final int DEFAULT_VALUE = 0;

    /**
     * UTF-8 support is required on every Java platform, so this lookup does not throw.
     */
    static
    {
        // Looked up once at class load
        Charset.forName("UTF-8");
    }

    /**
     * Builds an {@code M0_2} proto from the given {@code H0_2} proto. This is purely a protobuf
     * converter.
     */
    public static M0_2 toProto(H0_2 keysetInfo)
    {

        // The built keyset protobuf
        v_2 keysetBuilder = M0_2.D();

        // copy the id
        keysetBuilder.e();
        // The id is set before any entry. Entries are added in the order F() yields them, and an
        // empty source gives a keyset with only the id.
        M0_2.B((M0_2) keysetBuilder.b, keysetInfo.G());
        
        // copy each entry
        for (G0_2 entry : (Iterable<G0_2>) keysetInfo.F())
        {
            // the key
            v_2 keyBuilder = L0_2.F();

            // prepare the key
            keyBuilder.e();
            // A fresh builder is made for each entry, so no field carries over from the previous
            // entry.
            L0_2.B((L0_2) keyBuilder.b, entry.F().G());
            
            keyBuilder.e();
            L0_2.D((L0_2) keyBuilder.b, entry.I());
            
            keyBuilder.e();
            L0_2.C((L0_2) keyBuilder.b, entry.H());
            
            keyBuilder.e();
            L0_2.E((L0_2) keyBuilder.b, entry.G());

            // build the key
            L0_2 key = (L0_2) keyBuilder.b();

            // append to the keyset
            keysetBuilder.e();
            M0_2.C((M0_2) keysetBuilder.b, key);
        }

        // the built keyset protobuf
        M0_2 keyset = (M0_2) keysetBuilder.b();
        
        return keyset;
    }
}
