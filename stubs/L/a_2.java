// Stand-in for the Runnable that kotlinx's Handler dispatcher posts (minified name); runs the given block.
package L;

public final class a_2 implements Runnable {
    public final Runnable block;

    public a_2(Runnable block) {
        this.block = block;
    }

    @Override
    public void run() {
        block.run();
    }
}
