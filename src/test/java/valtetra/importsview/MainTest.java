/*
 * Runs Main on the compiled MethodAdapter class and asserts that the shared set holds three
 * expected names.
 */
package valtetra.importsview;

public class MainTest {

    public void testMain() throws Exception {
        Main.main(new String[] {"target/classes/valtetra/importsview/MethodAdapter.class"});
        // These checks fire only when the JVM runs with assertions enabled.
        assert Main.names.contains("org.objectweb.asm.MethodVisitor") : "superclass";
        assert Main.names.contains("java.lang.String") : "descriptor";
        assert Main.names.contains("valtetra.importsview.Main") : "owner";
    }
}
