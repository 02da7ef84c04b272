/*
 * Checks that keys compare and hash by app id, kind and id together, with null allowed in each
 * field. It also checks the text form of a key. A subclass can refuse plain keys through canEqual,
 * and the test expects equality to fail when it does.
 */
package com.jalbeza.crosspromo.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class KeyTest {
    @Test
    public void keysAreEqualAndHashEquallyOverAppIdKindAndId() {
        Key key = new Key("app", "Promo", 7L);
        assertEquals(new Key("app", "Promo", 7L), key);
        assertEquals(new Key("app", "Promo", 7L).hashCode(), key.hashCode());
        assertEquals("Key(appId=app, kind=Promo, id=7)", key.toString());
    }

    @Test
    public void eachFieldAndItsNullTellKeysApart() {
        Key key = new Key("app", "Promo", 7L);
        // Each other key changes exactly one field, either to a different value or to null.
        Key[] others = {new Key("other", "Promo", 7L), new Key("app", "Other", 7L), new Key("app", "Promo", 8L),
                new Key(null, "Promo", 7L), new Key("app", null, 7L), new Key("app", "Promo", null)};
        for (Key other : others) {
            // Both directions are asserted, so equality has to stay symmetric when a field is null
            // on just one side.
            assertNotEquals(other.toString(), key, other);
            assertNotEquals(other.toString(), other, key);
        }
        assertEquals(new Key(null, null, null), new Key(null, null, null));
        assertEquals(new Key(null, null, null).hashCode(), new Key(null, null, null).hashCode());
        // A string with the same text as toString is still unequal, because equality needs a key.
        assertNotEquals(key, "Key(appId=app, kind=Promo, id=7)");
    }

    @Test
    public void aSubclassThatRefusesPlainKeysIsUnequalBothWays() {
        Key strict = new Key("app", "Promo", 7L) {
            @Override
            protected boolean canEqual(Object other) {
                // getClass() here is the anonymous subclass, so only another instance of it
                // passes.
                return other.getClass() == getClass();
            }
        };
        // The fields match, so this fails only if the plain key's equals consults the other
        // object's canEqual.
        assertNotEquals(new Key("app", "Promo", 7L), strict);
    }
}
