package unnamed;

/** A confirmed cancel of the appointment with this id. */
public class AppointmentCancelEvent {
    private final int id;

    public AppointmentCancelEvent(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
