#!/usr/bin/env bash
# Installs MariaDB and Xvfb when missing, starts MariaDB when it is not running, and, when the
# database does not exist yet, loads src/main/sql/prineria.sql and the user that Koneksi's defaults name.
set -euo pipefail
cd "$(dirname "$0")"
missing=""
command -v mariadbd >/dev/null || missing="$missing mariadb-server"
command -v xvfb-run >/dev/null || missing="$missing xvfb"
if [ -n "$missing" ]; then
    apt-get update -qq
    DEBIAN_FRONTEND=noninteractive apt-get install -y -qq $missing
fi
mysqladmin ping >/dev/null 2>&1 || service mariadb start
if ! mysql -e 'USE prineria' 2>/dev/null; then
    mysql < src/main/sql/prineria.sql
    mysql -e "CREATE USER 'prineria'@'localhost' IDENTIFIED BY 'prineria'; GRANT ALL ON prineria.* TO 'prineria'@'localhost'"
fi
