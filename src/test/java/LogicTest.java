/*
 * Runs Logic end to end on algebras typed in at the prompts: each test feeds answers to
 * readManualAlgebra, builds a Logic from a name and a filter written as Python source, and checks
 * the printed verdicts, the Delta and Tau sets, or the error for a bad filter.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.python.core.Py;
import org.python.core.PyException;

public class LogicTest {
    /** Reads the algebra at the prompts and prints the three verdicts, as the program does. */
    private static String classify(String answers, String name, String filter) {
        // name and filter are pasted into the source, so filter must be a Python list expression;
        // the algebra is read from answers before Logic is built.
        return Jython.exec("from ManualReading import readManualAlgebra\n"
                + "from Logic import Logic\n"
                + "logic = Logic('" + name + "', readManualAlgebra(), " + filter + ")\n"
                + "logic.isProtoalgebraic()\nlogic.isEquivalential()\nlogic.isTruthEquational()\n", answers);
    }

    @Test
    public void rejectsAFilterWithAnElementOutsideTheUniverse() {
        // BOOLEAN's universe is {0, 1}, so 2 lies outside it; the Python ValueError reaches Java
        // as a PyException, and fail runs only if nothing was raised.
        try {
            classify(Jython.BOOLEAN, "L", "[1, 2]");
            fail();
        } catch (PyException e) {
            assertTrue(e.match(Py.ValueError));
            assertEquals("filter must be a subset of the universe.", e.value.__str__().toString());
        }
    }

    @Test
    public void booleanLogicIsAllThreeWithItsDeltaAndTauSets() {
        String output = classify(Jython.BOOLEAN, "B", "[1]");
        assertTrue(output, output.contains("The logic  B  IS protoalgebraic.\nA possible Delta set is:\ni(x,y)\n"));
        assertTrue(output, output.contains("The logic  B  IS equivalential.\nA possible Delta set is:\ni(x,y)\ni(y,x)\n"));
        assertTrue(output, output.contains("The logic  B  IS truth equational.\nA possible Tau set is:\n"
                + "x = i(x,x)\nn(x) = n(i(x,x))\n"));
    }

    @Test
    public void aFilterOfTheWholeUniverseLeavesNoPairForDeltaToSeparate() {
        // With [0, 1] every element is in the filter, and the logic is still reported
        // protoalgebraic and equivalential.
        String output = classify(Jython.BOOLEAN, "T", "[0, 1]");
        assertTrue(output, output.contains("The logic  T  IS protoalgebraic."));
        assertTrue(output, output.contains("The logic  T  IS equivalential."));
    }

    @Test
    public void kleeneLogicWithFilterTwoIsNoneOfThem() {
        String output = classify(Jython.kleene(), "K", "[2]");
        assertTrue(output, output.contains("The logic  K  IS NOT protoalgebraic."));
        assertTrue(output, output.contains("The logic  K  IS NOT equivalential."));
        assertTrue(output, output.contains("The logic  K  IS NOT truth equational."));
    }

    @Test
    public void kleeneLogicWithFilterOneTwoIsOnlyTruthEquational() {
        // Adding 1 to the Kleene filter changes only the truth-equational verdict; Tau is built
        // from meet, join and neg as kleene() types them in.
        String output = classify(Jython.kleene(), "K", "[1, 2]");
        assertTrue(output, output.contains("The logic  K  IS NOT protoalgebraic."));
        assertTrue(output, output.contains("The logic  K  IS NOT equivalential."));
        assertTrue(output, output.contains("The logic  K  IS truth equational.\nA possible Tau set is:\n"
                + "x = join(x,neg(x))\nneg(x) = meet(x,neg(x))\n"));
    }
}
