package common;

// Four values held together.
public class Holder {
    public Object first, second, third, fourth;

    public Holder(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
