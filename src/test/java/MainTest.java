/*
 * Runs the main class in a child java process and checks that both prompts and the verdicts reach
 * its output when the Boolean algebra, a name and a filter are typed on stdin.
 */
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void classifiesTheBooleanLogicTypedAtThePrompts() throws Exception {
        String output = Jython.run(folder.getRoot(), Jython.BOOLEAN + "Boolean\n[1]\n", "Main$py");
        // The prompts sit back to back because the typed answers are not echoed.
        assertTrue(output, output.contains("Enter the name of the logic: Enter the filter (a list of elements, e.g. [1, 2]): "));
        assertTrue(output, output.contains("The logic  Boolean  IS protoalgebraic.\nA possible Delta set is:\ni(x,y)\n"));
        assertTrue(output, output.contains("The logic  Boolean  IS equivalential."));
        assertTrue(output, output.contains("The logic  Boolean  IS truth equational.\nA possible Tau set is:\nx = i(x,x)\n"));
    }
}
