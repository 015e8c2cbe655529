/*
 * Checks two Python helpers through the shared interpreter: combinations yields r-element tuples
 * in index order, and intersect keeps only the items common to every list.
 */
import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

public class AuxItertoolsTest {
    @BeforeClass
    public static void importModule() {
        // The interpreter is held in a static field, so this one import serves each later eval in
        // the class.
        Jython.exec("from AuxItertools import combinations, intersect");
    }

    @Test
    public void combinationsListsEachSubsetOnceInIndexOrder() {
        assertEquals("[(1, 2), (1, 3), (1, 4), (2, 3), (2, 4), (3, 4)]",
                Jython.eval("list(combinations([1, 2, 3, 4], 2))").toString());
        // r = 0 yields a single empty tuple, and an r larger than the list yields none.
        assertEquals("[()]", Jython.eval("list(combinations([1, 2], 0))").toString());
        assertEquals("[]", Jython.eval("list(combinations([1, 2], 3))").toString());
    }

    @Test
    public void intersectKeepsTheCommonItemsInTheLastListsOrder() {
        assertEquals("[3, 2]", Jython.eval("intersect([[1, 2, 3], [4, 3, 2]])").toString());
        assertEquals("[1, 2]", Jython.eval("intersect([[1, 2]])").toString());
    }
}
