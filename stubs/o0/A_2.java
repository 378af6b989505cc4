// Stand-in for androidx Fragment's AnimationInfo: i = enter transition, j = return transition (platform Transitions).
package o0;

public final class A_2 {
    public Object i;
    public Object j;
}
