/*
 * Records the types named by each field and method instruction in Main's shared set, then forwards
 * the instruction to the wrapped visitor.
 */
package valtetra.importsview;

import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

/**
 * Records the owner and descriptor of each field and method call, then passes each event on.
 */
public final class MethodAdapter extends MethodVisitor implements Opcodes {

    public MethodAdapter(MethodVisitor methodvisitor, String className, String name, String desc) {
        super(ASM5, methodvisitor);
    }

    @Override
    public final void visitFieldInsn(int opcode, String owner, String name, String desc) {
        // The owner is usually an internal name but can be an array descriptor, and addName
        // accepts both forms.
        Main.addName(owner);
        Main.addDesc(desc);
        // Forwarding lets the visitors further down the chain still receive the instruction.
        super.visitFieldInsn(opcode, owner, name, desc);
    }

    @Override
    public final void visitMethodInsn(int opcode, String owner, String name, String desc, boolean itf) {
        Main.addName(owner);
        Main.addDesc(desc);
        super.visitMethodInsn(opcode, owner, name, desc, itf);
    }
}
