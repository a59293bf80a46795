/*
 * Stand-in for the app packer's runtime (the class a packer leaves in a packed class's static block). The packer's
 * native library would register the class's methods here; in this build every method has its Java body, so
 * interface11 registers nothing.
 */
package ecnailla.aijnail.moc;

public final class StubApp {
    private StubApp() {
    }

    public static void interface11(int classIndex) {
    }
}
