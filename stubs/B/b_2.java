// Stand-in for the serializer type the DataStore delegate takes (an okio serializer).
package B;

public interface b_2 extends app.io.d_2 {
}
