package E;

public enum t_2 { CLOSED, CLOSING, OPEN, OPENING, PENDING_OPEN }
