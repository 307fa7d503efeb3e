package unnamed;

/** Asks to confirm cancelling the appointment with this id. */
public class AppointmentDialogEvent {
    private final int id;

    public AppointmentDialogEvent(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
