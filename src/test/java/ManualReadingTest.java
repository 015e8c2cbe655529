/*
 * Runs readManualAlgebra in a child jython process in a temporary folder and checks its prompts,
 * the size it returns and the XML file it saves in ALGEBRAS.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ManualReadingTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void readsTheOperationsAtThePromptsAndSavesTheAlgebra() throws Exception {
        // Jython.run sets the child's working directory to the temporary folder, where the saved
        // file is expected under ALGEBRAS.
        File algebras = folder.newFolder("ALGEBRAS");
        // Cardinality 2, then for each operation y, a name, an arity and its values: f gets
        // 0,0,0,1, g gets 1,0 and constant c gets 1; n ends the list, then y and a file name lead
        // to the saved file.
        String answers = "2\n"
                + "y\nf\n2\n0\n0\n0\n1\n"
                + "y\ng\n1\n1\n0\n"
                + "y\nc\n0\n1\n"
                + "n\ny\nalg.xml\n";
        String output = Jython.run(folder.getRoot(), answers, "org.python.util.jython", "-c",
                "from ManualReading import readManualAlgebra\nprint len(readManualAlgebra().universe())");
        assertTrue(output, output.contains("f(0, 1)= f(1, 0)= f(1, 1)= "));
        assertTrue(output, output.contains("g(0)= g(1)= "));
        assertTrue(output, output.contains("Enter the constant value: "));
        assertTrue(output, output.trim().endsWith("2"));
        String saved = new String(Files.readAllBytes(new File(algebras, "alg.xml").toPath()), "UTF-8");
        assertTrue(saved, saved.contains("<algName>Alg</algName>"));
        assertTrue(saved, saved.contains("<cardinality>2</cardinality>"));
        assertTrue(saved, saved.contains("<opName>f</opName>\n          <arity>2</arity>"));
        // The binary table is saved one row per first argument, so row [0] holds f(0,0) and
        // f(0,1).
        assertTrue(saved, saved.contains("<row r=\"[0]\">0,0</row>\n            <row r=\"[1]\">0,1</row>"));
        assertTrue(saved, saved.contains("<opName>g</opName>\n          <arity>1</arity>"));
        assertTrue(saved, saved.contains("<row>1,0</row>"));
        assertTrue(saved, saved.contains("<opName>c</opName>\n          <arity>0</arity>"));
        assertTrue(saved, saved.contains("<row>1</row>"));
        assertEquals(1, algebras.list().length);
    }
}
