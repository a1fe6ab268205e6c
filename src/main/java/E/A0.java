package E;

public enum A0 { ACTIVE, INACTIVE }
