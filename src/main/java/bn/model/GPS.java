package bn.model;

public class GPS {
    public double Latitude;
    public double Longitude;
}
