// Stand-in for the HTTP library's name/value pair (c.a.a.a.k.l), a form field.
package c.a.a.a.k;

public class l {
    private final String name;
    private final String value;

    public l(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
