package app.cockpit2

/** One block of the reactions statistic: its kind and one row per reaction. */
class RateStatistic(
    val type: RateType,
    val items: List<RateStatisticItem>
)
