import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.python.core.PyObject;
import org.python.util.PythonInterpreter;

/**
 * Runs the modules as the program joins them: in one Python interpreter in this JVM, with the
 * answers to the prompts on its stdin, or in a child java process fed on stdin.
 */
final class Jython {
    private static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();
    private static PythonInterpreter python;

    private Jython() {
    }

    /** Runs code with answers on stdin and returns what it printed. */
    static String exec(String code, String answers) {
        OUT.reset();
        interpreter().setIn(new ByteArrayInputStream(answers.getBytes(StandardCharsets.UTF_8)));
        python.exec(code);
        return OUT.toString(StandardCharsets.UTF_8);
    }

    static String exec(String code) {
        return exec(code, "");
    }

    static PyObject eval(String expression) {
        return interpreter().eval(expression);
    }

    private static PythonInterpreter interpreter() {
        if (python == null) {
            python = new PythonInterpreter();
            python.setOut(OUT);
        }
        return python;
    }

    /** Runs a main class in a child java process in dir, with input on stdin; returns all it printed. */
    static String run(File dir, String input, String... mainAndArgs) throws Exception {
        List<String> command = new ArrayList<String>(Arrays.asList(
                Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "-Dpython.cachedir.skip=false", "-Dpython.cachedir=" + System.getProperty("python.cachedir"),
                "-cp", System.getProperty("java.class.path")));
        command.addAll(Arrays.asList(mainAndArgs));
        Process process = new ProcessBuilder(command).directory(dir).redirectErrorStream(true).start();
        try (OutputStream stdin = process.getOutputStream()) {
            stdin.write(input.getBytes(StandardCharsets.UTF_8));
        }
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        process.waitFor();
        return output;
    }

    /** The answers that type in the two-element Boolean algebra: n(x) = 1 - x, i(a, b) = 0 only for a = 1, b = 0. */
    static final String BOOLEAN = "2\ny\nn\n1\n1\n0\ny\ni\n2\n1\n1\n0\n1\nn\nn\n";

    /** The answers that type in the three-element Kleene algebra: meet = min, join = max, neg(x) = 2 - x. */
    static String kleene() {
        StringBuilder meet = new StringBuilder("3\ny\nmeet\n2\n");
        StringBuilder join = new StringBuilder("y\njoin\n2\n");
        for (int a = 0; a < 3; a++) {
            for (int b = 0; b < 3; b++) {
                meet.append(Math.min(a, b)).append('\n');
                join.append(Math.max(a, b)).append('\n');
            }
        }
        return meet.append(join).append("y\nneg\n1\n2\n1\n0\nn\nn\n").toString();
    }
}
