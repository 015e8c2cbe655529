import java.io.FileDescriptor;
import java.io.FileInputStream;

import org.python.compiler.APIVersion;
import org.python.compiler.MTime;
import org.python.core.CodeBootstrap;
import org.python.core.CodeLoader;
import org.python.core.Py;
import org.python.core.PyCode;
import org.python.core.PyFile;
import org.python.core.PyFrame;
import org.python.core.PyFunctionTable;
import org.python.core.PyObject;
import org.python.core.PyRunnable;
import org.python.core.PyRunnableBootstrap;
import org.python.core.PyString;
import org.python.core.ThreadState;
import org.python.core.imp;
import org.python.core.io.FileIO;

// the start of the program: reads an algebra and a filter at the prompts and classifies the logic
@APIVersion(33)
@MTime(1418471911000L)
public class Main$py extends PyFunctionTable implements PyRunnable {
    static Main$py self;
    static PyString namePrompt;
    static PyString filterPrompt;
    static PyCode f$0;

    /**
     * Module body: reads the algebra, the logic's name and its filter, then prints the three
     * verdicts. A filter with an element outside the universe raises Logic's ValueError.
     */
    public PyObject f$0(PyFrame frame, ThreadState state) {
        // Jython 2.5.3 reads the standard sys.stdin through a channel that fills its whole
        // 8192-byte buffer before it returns, so raw_input at a terminal would wait for that much
        // typing. A file channel on the same descriptor returns each line as it is typed.
        Py.getSystemState().stdin = new PyFile(new FileIO(new FileInputStream(FileDescriptor.in).getChannel(), "r"),
                "<stdin>", "r", 1);
        frame.setline(1);
        String[] names = new String[]{"readManualAlgebra"};
        frame.setlocal("readManualAlgebra", imp.importFrom("ManualReading", names, frame, -1)[0]);
        frame.setline(2);
        names = new String[]{"Logic"};
        frame.setlocal("Logic", imp.importFrom("Logic", names, frame, -1)[0]);
        frame.setline(3);
        frame.setlocal("ast", imp.importOne("ast", frame, -1));
        frame.setline(5);
        frame.setlocal("algebra", frame.getname("readManualAlgebra").__call__(state));
        frame.setline(6);
        frame.setlocal("name", frame.getname("raw_input").__call__(state, namePrompt));
        frame.setline(7);
        // The filter is typed as a Python list literal and read without evaluating any code.
        frame.setlocal("filter", frame.getname("ast").__getattr__("literal_eval")
                .__call__(state, frame.getname("raw_input").__call__(state, filterPrompt)));
        frame.setline(8);
        frame.setlocal("logic", frame.getname("Logic")
                .__call__(state, frame.getname("name"), frame.getname("algebra"), frame.getname("filter")));
        frame.setline(9);
        frame.getname("logic").__getattr__("isProtoalgebraic").__call__(state);
        frame.setline(10);
        frame.getname("logic").__getattr__("isEquivalential").__call__(state);
        frame.setline(11);
        frame.getname("logic").__getattr__("isTruthEquational").__call__(state);
        frame.f_lasti = -1;
        return Py.None;
    }

    public Main$py(String filename) {
        self = this;
        namePrompt = PyString.fromInterned("Enter the name of the logic: ");
        filterPrompt = PyString.fromInterned("Enter the filter (a list of elements, e.g. [1, 2]): ");
        f$0 = Py.newCode(0, new String[0], filename, "<module>", 0, false, false, self, 0, null, null, 0, 4096);
    }

    public PyCode getMain() {
        return f$0;
    }

    public static void main(String[] args) throws Exception {
        Py.runMain(CodeLoader.createSimpleBootstrap(new Main$py("Main$py").getMain()), args);
    }

    public static CodeBootstrap getCodeBootstrap() {
        return PyRunnableBootstrap.getFilenameConstructorReflectionBootstrap(Main$py.class);
    }

    /**
     * The index is the one given to Py.newCode in the constructor; any other index returns null.
     */
    public PyObject call_function(int index, PyFrame frame, ThreadState state) {
        switch (index) {
            case 0:
                return f$0(frame, state);
            default:
                return null;
        }
    }
}
