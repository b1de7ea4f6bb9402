// Stand-in for the HTTP library's response header type (c.a.a.a.e_2): one name/value pair.
package c.a.a.a;

public class e_2 {
    private final String name;
    private final String value;

    public e_2(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
