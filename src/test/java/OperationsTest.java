/*
 * Builds Python Operation objects and reads their values through the Java AbstractOperation type,
 * for a constant, a unary table and a binary table.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.uacalc.alg.op.AbstractOperation;

public class OperationsTest {
    private static AbstractOperation operation(String call) {
        Jython.exec("from Operations import Operation");
        return (AbstractOperation) Jython.eval(call).__tojava__(AbstractOperation.class);
    }

    @Test
    public void intValueAtReadsTheConstantOrTheTable() {
        assertEquals(1, operation("Operation(1, 'c', 0, 2)").intValueAt(new int[0]));
        // Tables are lists of [argument, value] pairs, with a tuple as the argument when the arity
        // is 2.
        AbstractOperation n = operation("Operation([[0, 1], [1, 0]], 'n', 1, 2)");
        assertEquals(1, n.intValueAt(new int[] {0}));
        assertEquals(0, n.intValueAt(new int[] {1}));
        AbstractOperation i = operation("Operation([[(0, 0), 1], [(0, 1), 1], [(1, 0), 0], [(1, 1), 1]], 'i', 2, 2)");
        assertEquals(0, i.intValueAt(new int[] {1, 0}));
        assertEquals(1, i.intValueAt(new int[] {0, 1}));
    }
}
