/*
 * Checks the Leibniz congruence of a filter, both on its own and as Logic uses it to reduce the
 * algebra before it gives its verdicts.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LeibCongruenceTest {
    /** Cardinality 3, n = (2, 2, 0), i(a, b) = 0 when a = 2 and b is 0 or 1, else 2: 0 and 1 behave alike. */
    private static final String UNREDUCED = "3\ny\nn\n1\n2\n2\n0\ny\ni\n2\n2\n2\n2\n2\n2\n2\n0\n0\n2\nn\nn\n";

    @Test
    public void reduceMatrixNumbersTheFilterAsTheQuotientDoes() {
        // The congruence and Logic's filter print on one line, so a single contains check below
        // covers both.
        String output = Jython.exec("from ManualReading import readManualAlgebra\n"
                + "from Logic import Logic\n"
                + "from LeibCongruence import LeibnizCongruence\n"
                + "logic = Logic('M', readManualAlgebra(), [2])\n"
                + "print LeibnizCongruence(logic.getOriginalAlgebra(), [2]), logic.getFilter()\n"
                + "logic.isProtoalgebraic()\nlogic.isEquivalential()\nlogic.isTruthEquational()\n", UNREDUCED);
        assertTrue(output, output.startsWith("Reading a new Algebra...\n"));
        // The congruence joins 0 and 1, so the quotient's blocks are [0, 1] and [2]; filter
        // element 2 lies in the second block, numbered 1, which is the filter that getFilter
        // returns.
        assertTrue(output, output.contains("[[0, 1], [2]] [1]\n"));
        assertTrue(output, output.contains("The logic  M  IS protoalgebraic."));
        assertTrue(output, output.contains("The logic  M  IS equivalential."));
        assertTrue(output, output.contains("The logic  M  IS truth equational."));
    }

    @Test
    public void leibnizCongruenceMergesTheBlocksInsideTheFilterInAnyOrder() {
        Jython.exec("from org.uacalc.alg import BasicAlgebra\nfrom LeibCongruence import LeibnizCongruence");
        // These algebras have no operations, so the filter elements fall into one block; the third
        // case lists the filter in another order and gets the same blocks.
        assertEquals("[[0], [1, 2, 3]]", Jython.eval("str(LeibnizCongruence(BasicAlgebra('A', 4, []), [1, 2, 3]))").toString());
        assertEquals("[[0], [1, 2]]", Jython.eval("str(LeibnizCongruence(BasicAlgebra('A', 3, []), [1, 2]))").toString());
        assertEquals("[[0], [1, 2]]", Jython.eval("str(LeibnizCongruence(BasicAlgebra('A', 3, []), [2, 1]))").toString());
    }
}
